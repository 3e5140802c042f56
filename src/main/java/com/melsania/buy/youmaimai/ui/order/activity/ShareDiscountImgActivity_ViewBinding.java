/*
 * Binds the activity's discount_info_tv field to the TextView with that id inside a source view,
 * and clears the field again on unbind. The one-argument constructor uses the activity window's
 * decor view as the source, so the activity's layout must already be set.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ShareDiscountImgActivity_ViewBinding implements Unbinder {
  private ShareDiscountImgActivity target;

  @UiThread
  public ShareDiscountImgActivity_ViewBinding(ShareDiscountImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDiscountImgActivity_ViewBinding(ShareDiscountImgActivity target, View source) {
    this.target = target;

    target.discount_info_tv = Utils.findRequiredViewAsType(source, R.id.discount_info_tv, "field 'discount_info_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDiscountImgActivity target = this.target;
    // A second unbind call fails fast, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discount_info_tv = null;
  }
}
