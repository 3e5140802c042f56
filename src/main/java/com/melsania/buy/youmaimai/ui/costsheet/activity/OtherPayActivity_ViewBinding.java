/*
 * Binds OtherPayActivity's six view fields and the submit button's click handler, and undoes both
 * in unbind. Each lookup is required, so a layout missing an id fails at bind time, naming the
 * field or the method onViewClick. The button uses ButterKnife's DebouncingOnClickListener, so a
 * rapid second tap is dropped before it reaches onViewClick.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class OtherPayActivity_ViewBinding implements Unbinder {
  private OtherPayActivity target;

  /**
   * Holds the submit button so unbind can remove its listener; the activity does not keep a field
   * for it.
   */
  private View view7f0805cb;

  @UiThread
  public OtherPayActivity_ViewBinding(OtherPayActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherPayActivity_ViewBinding(final OtherPayActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    target.accountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'accountNameTv'", TextView.class);
    target.accountCodeTv = Utils.findRequiredViewAsType(source, R.id.account_code_tv, "field 'accountCodeTv'", TextView.class);
    target.accountPriceEdit = Utils.findRequiredViewAsType(source, R.id.account_price_edit, "field 'accountPriceEdit'", TextView.class);
    target.needPayLayout = Utils.findRequiredViewAsType(source, R.id.ll_need_pay, "field 'needPayLayout'", LinearLayout.class);
    target.needPayTv = Utils.findRequiredViewAsType(source, R.id.need_pay_price, "field 'needPayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view7f0805cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view, whose id is submit_btn, which is the case onViewClick's
        // switch handles.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPayActivity target = this.target;
    // Unbinding is one-shot: the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.accountNameTv = null;
    target.accountCodeTv = null;
    target.accountPriceEdit = null;
    target.needPayLayout = null;
    target.needPayTv = null;

    // Removing the listener stops the button from calling into the activity after its fields are
    // cleared.
    view7f0805cb.setOnClickListener(null);
    view7f0805cb = null;
  }
}
