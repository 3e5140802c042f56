/*
 * Binds five view fields of OutAddressShowActivity to the views with matching ids under a root
 * view. unbind clears them again. The one-argument constructor uses the window's decor view as
 * root. Each lookup goes through Butter Knife's findRequiredViewAsType, which fails when a view is
 * missing or has the wrong type.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OutAddressShowActivity_ViewBinding implements Unbinder {
  private OutAddressShowActivity target;

  @UiThread
  public OutAddressShowActivity_ViewBinding(OutAddressShowActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutAddressShowActivity_ViewBinding(OutAddressShowActivity target, View source) {
    this.target = target;

    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutAddressShowActivity target = this.target;
    // unbind may run only once per binding. target is nulled before the fields, so a second call
    // throws instead of clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.recyclerView = null;
    target.mapView = null;
    target.ll_empty = null;
    target.ll_content = null;
  }
}
