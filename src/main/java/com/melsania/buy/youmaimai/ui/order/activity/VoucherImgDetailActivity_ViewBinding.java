/*
 * Binds the pager and indicator views of VoucherImgDetailActivity by id, failing at once if either
 * is missing or of another type. Neither view gets a click listener, so unbind only has these two
 * fields to reset, and calling it a second time throws.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.talk.circle.BottomLineLayout;

public class VoucherImgDetailActivity_ViewBinding implements Unbinder {
  private VoucherImgDetailActivity target;

  @UiThread
  public VoucherImgDetailActivity_ViewBinding(VoucherImgDetailActivity target) {
    // Lookups start from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherImgDetailActivity_ViewBinding(VoucherImgDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.bottomLineLayout = Utils.findRequiredViewAsType(source, R.id.bottomLineLayout, "field 'bottomLineLayout'", BottomLineLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherImgDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bottomLineLayout = null;
  }
}
