/*
 * Finds the back button, the title, the menu text and the list view of AccountPaymentListActivity,
 * and stores them in its fields. Taps on the back button and the menu both go to onViewClicked,
 * which tells them apart by view id. unbind clears the fields and detaches both listeners, and it
 * throws if it is called a second time.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AccountPaymentListActivity_ViewBinding implements Unbinder {
  private AccountPaymentListActivity target;

  /**
   * This field and the next one keep the two views that get listeners, so unbind can remove those
   * listeners.
   */
  private View view2131297550;

  private View view2131301151;

  @UiThread
  public AccountPaymentListActivity_ViewBinding(AccountPaymentListActivity target) {
    // The decor view serves as the root, so the layout must already be set; a missing required id
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountPaymentListActivity_ViewBinding(final AccountPaymentListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_Accountpaymentlist = Utils.findRequiredViewAsType(source, R.id.rl_accountpaymentlist, "field 'rl_Accountpaymentlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountPaymentListActivity target = this.target;
    // target being null here means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.rl_Accountpaymentlist = null;

    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
  }
}
