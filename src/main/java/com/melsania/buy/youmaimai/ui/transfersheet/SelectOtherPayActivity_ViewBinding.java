/*
 * Links SelectOtherPayActivity's fields to its layout views and routes submit-button taps to
 * onViewClick. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor fills the three fields and fails if a required view is missing or has the wrong
 * type. unbind reverses this once, clearing the fields and the click listener.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class SelectOtherPayActivity_ViewBinding implements Unbinder {
  private SelectOtherPayActivity target;

  /**
   * Submit button, held so unbind can remove its listener.
   */
  private View view2131300056;

  @UiThread
  public SelectOtherPayActivity_ViewBinding(SelectOtherPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOtherPayActivity_ViewBinding(final SelectOtherPayActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    target.accountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'accountNameTv'", TextView.class);
    target.accountCodeTv = Utils.findRequiredViewAsType(source, R.id.account_code_tv, "field 'accountCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view2131300056 = view;
    // The debouncing listener filters rapid repeat taps, so one press posts one result.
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
    SelectOtherPayActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.accountNameTv = null;
    target.accountCodeTv = null;

    view2131300056.setOnClickListener(null);
    view2131300056 = null;
  }
}
