/*
 * Binds the MapView with resource id map into the activity's textMap field, searching from the
 * window's decor view by default, and clears that field on unbind, which throws if called a second
 * time.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.melsania.buy.youmaimai.R;

public class MyTestMapActivity_ViewBinding implements Unbinder {
  private MyTestMapActivity target;

  @UiThread
  public MyTestMapActivity_ViewBinding(MyTestMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTestMapActivity_ViewBinding(MyTestMapActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a maps2d MapView.
    target.textMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'textMap'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMap = null;
  }
}
