/*
 * Butter Knife binding for ShowPayVoucherActivity: the constructor looks up the pager and the page
 * indicator in the given view and assigns them to the activity's fields, and unbind clears both
 * and releases the activity.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.talk.circle.BottomLineLayout;

public class ShowPayVoucherActivity_ViewBinding implements Unbinder {
  private ShowPayVoucherActivity target;

  @UiThread
  public ShowPayVoucherActivity_ViewBinding(ShowPayVoucherActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPayVoucherActivity_ViewBinding(ShowPayVoucherActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.bottomLineLayout = Utils.findRequiredViewAsType(source, R.id.bottomLineLayout, "field 'bottomLineLayout'", BottomLineLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPayVoucherActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bottomLineLayout = null;
  }
}
