/*
 * Fills ImgsDialog's viewPager and bottomLineLayout fields by id from the given root view,
 * throwing if either is missing or of the wrong type. unbind nulls both fields and can be called
 * only once. No click listeners are bound here.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.talk.circle.BottomLineLayout;

public class ImgsDialog_ViewBinding implements Unbinder {
  private ImgsDialog target;

  @UiThread
  public ImgsDialog_ViewBinding(ImgsDialog target) {
    // Uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgsDialog_ViewBinding(ImgsDialog target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.bottomLineLayout = Utils.findRequiredViewAsType(source, R.id.bottomLineLayout, "field 'bottomLineLayout'", BottomLineLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than null the fields again.
    this.target = null;

    target.viewPager = null;
    target.bottomLineLayout = null;
  }
}
