/*
 * Binds the bank payment screen's views onto a BankPayActivity, wires their clicks, and undoes
 * both on unbind. The constructor looks up each required view under the source root, casts it to
 * the type the target's field expects, and stores it on the target. Four views send their clicks
 * to target.onViewClick through DebouncingOnClickListener: the back icon, the two customer text
 * views and the submit button. The four private view fields hold those clickable views so unbind
 * can detach their listeners. Unbind may run only once; after it, every bound field on the target
 * is null.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class BankPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bound views. Unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private BankPayActivity target;

  /**
   * Clickable views are kept here only so unbind can clear their listeners. The submit button is
   * held this way too, although it has no field on the target.
   */
  private View view7f090704;

  private View view7f090730;

  private View view7f090732;

  private View view7f0906e3;

  @UiThread
  public BankPayActivity_ViewBinding(BankPayActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankPayActivity_ViewBinding(final BankPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string is
    // what that error message names.
    view = Utils.findRequiredView(source, R.id.iv_back_bank, "field 'iv_back_bank' and method 'onViewClick'");
    target.iv_back_bank = Utils.castView(view, R.id.iv_back_bank, "field 'iv_back_bank'", ImageView.class);
    view7f0906e3 = view;
    // The debouncing listener ignores further clicks on bound views until the first has been
    // handled. This keeps a quick double tap from running onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_bank, "field 'tv_customer_bank' and method 'onViewClick'");
    target.tv_customer_bank = Utils.castView(view, R.id.tv_customer_bank, "field 'tv_customer_bank'", TextView.class);
    view7f090730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerservice_bank, "field 'tv_Customerservice' and method 'onViewClick'");
    target.tv_Customerservice = Utils.castView(view, R.id.tv_customerservice_bank, "field 'tv_Customerservice'", TextView.class);
    view7f090732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These views get no listeners. findRequiredViewAsType finds each view and casts it in one
    // step, so a wrong view type fails here rather than later.
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    target.accountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'accountNameTv'", TextView.class);
    target.accountCodeTv = Utils.findRequiredViewAsType(source, R.id.account_code_tv, "field 'accountCodeTv'", TextView.class);
    target.accountPriceEdit = Utils.findRequiredViewAsType(source, R.id.account_price_edit, "field 'accountPriceEdit'", TextView.class);
    target.needPayLayout = Utils.findRequiredViewAsType(source, R.id.ll_need_pay, "field 'needPayLayout'", LinearLayout.class);
    target.needPayTv = Utils.findRequiredViewAsType(source, R.id.need_pay_price, "field 'needPayTv'", TextView.class);
    // The submit button is wired for clicks only. No field on the target receives it.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view7f090704 = view;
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
    BankPayActivity target = this.target;
    // Guards against a repeat call: target is cleared just below, so a second unbind reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back_bank = null;
    target.tv_customer_bank = null;
    target.tv_Customerservice = null;
    target.container = null;
    target.accountNameTv = null;
    target.accountCodeTv = null;
    target.accountPriceEdit = null;
    target.needPayLayout = null;
    target.needPayTv = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which only
    // these listeners still hold.
    view7f0906e3.setOnClickListener(null);
    view7f0906e3 = null;
    view7f090730.setOnClickListener(null);
    view7f090730 = null;
    view7f090732.setOnClickListener(null);
    view7f090732 = null;
    view7f090704.setOnClickListener(null);
    view7f090704 = null;
  }
}
