/*
 * Connects AccountActivity's four annotated view fields to views found in a layout, and routes
 * clicks on the back icon and both tabs to onViewClicked. The constructor fills the fields and
 * attaches the listeners; unbind reverses both steps. The three clickable views are kept in
 * private fields only so that unbind can detach their listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings that were already released.
   */
  private AccountActivity target;

  private View ivBackAccountinfoView;

  private View tvCustomerAccountinfoView;

  private View tvCustomerserviceAccountinfoView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_accountinfo, "field 'iv_Back_accountinfo' and method 'onViewClicked'");
    // Throws if the view found is not an ImageView.
    target.iv_Back_accountinfo = Utils.castView(view, R.id.iv_back_accountinfo, "field 'iv_Back_accountinfo'", ImageView.class);
    ivBackAccountinfoView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a fast double tap calls finish or showFragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_accountinfo, "field 'tv_Customer' and method 'onViewClicked'");
    target.tv_Customer = Utils.castView(view, R.id.tv_customer_accountinfo, "field 'tv_Customer'", TextView.class);
    tvCustomerAccountinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerservice_accountinfo, "field 'tv_Customerservice' and method 'onViewClicked'");
    target.tv_Customerservice = Utils.castView(view, R.id.tv_customerservice_accountinfo, "field 'tv_Customerservice'", TextView.class);
    tvCustomerserviceAccountinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_accountinfo has no click binding, so no separate view reference is kept for it.
    target.fl_accountinfo = Utils.findRequiredViewAsType(source, R.id.fl_accountinfo, "field 'fl_accountinfo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind fails here instead of dereferencing listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.iv_Back_accountinfo = null;
    target.tv_Customer = null;
    target.tv_Customerservice = null;
    target.fl_accountinfo = null;

    // The anonymous listeners capture target; removing them stops the views from keeping the
    // activity reachable.
    ivBackAccountinfoView.setOnClickListener(null);
    ivBackAccountinfoView = null;
    tvCustomerAccountinfoView.setOnClickListener(null);
    tvCustomerAccountinfoView = null;
    tvCustomerserviceAccountinfoView.setOnClickListener(null);
    tvCustomerserviceAccountinfoView = null;
  }
}
