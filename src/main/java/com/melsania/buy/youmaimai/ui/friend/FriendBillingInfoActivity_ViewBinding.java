/*
 * Binds FriendBillingInfoActivity's six text views and its back button by id, and reverses this in
 * unbind. Each lookup fails fast, naming the field, if the layout lacks the id or the view has the
 * wrong type. The back view is kept only so unbind can clear its listener. unbind nulls target
 * first, so a repeated call throws.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class FriendBillingInfoActivity_ViewBinding implements Unbinder {
  private FriendBillingInfoActivity target;

  private View titleLeftBackView;

  @UiThread
  public FriendBillingInfoActivity_ViewBinding(FriendBillingInfoActivity target) {
    // Uses the decor view as the search root, so the lookups cover the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendBillingInfoActivity_ViewBinding(final FriendBillingInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // All six text views are required; if any one of them is missing from the layout, the whole
    // binding throws.
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyNameTv'", TextView.class);
    target.taxpayerCodeTv = Utils.findRequiredViewAsType(source, R.id.taxpayer_code, "field 'taxpayerCodeTv'", TextView.class);
    target.billingAccountTv = Utils.findRequiredViewAsType(source, R.id.billing_account, "field 'billingAccountTv'", TextView.class);
    target.billingBankTv = Utils.findRequiredViewAsType(source, R.id.billing_bank, "field 'billingBankTv'", TextView.class);
    target.billingTelTv = Utils.findRequiredViewAsType(source, R.id.billing_tel, "field 'billingTelTv'", TextView.class);
    target.billingAddressTv = Utils.findRequiredViewAsType(source, R.id.billing_address, "field 'billingAddressTv'", TextView.class);
    // The back button is bound only for its click and has no field.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    titleLeftBackView = view;
    // The debouncing listener drops rapid repeat taps, then hands the view to onViewClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendBillingInfoActivity target = this.target;
    // After the first unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity holding no views once it is unbound.
    target.companyNameTv = null;
    target.taxpayerCodeTv = null;
    target.billingAccountTv = null;
    target.billingBankTv = null;
    target.billingTelTv = null;
    target.billingAddressTv = null;

    // Clearing the listener releases the anonymous listener that captures target.
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
  }
}
