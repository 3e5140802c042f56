/*
 * Binds PlatformPaymentActivity's views and clicks: the constructor looks up each required view
 * under the given root, stores it in the activity's field and attaches a debouncing listener that
 * forwards to onViewClicked for eight clickable ids. The clickable views are also kept in the
 * view2131… fields so unbind can detach their listeners. unbind may run only once, and after it
 * the activity's bound fields are null.
 */
package com.melsania.buy.youmaimai.ui.usercenter.gnpayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PlatformPaymentActivity_ViewBinding implements Unbinder {
  private PlatformPaymentActivity target;

  /**
   * Each of these eight fields holds one clickable view from the constructor, kept only so unbind
   * can remove the listener set on it.
   */
  private View view2131297550;

  private View view2131297764;

  private View view2131301461;

  private View view2131301463;

  private View view2131301881;

  private View view2131301882;

  private View view2131301880;

  private View view2131301879;

  @UiThread
  public PlatformPaymentActivity_ViewBinding(PlatformPaymentActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformPaymentActivity_ViewBinding(final PlatformPaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent, and castView throws when the view is not an ImageView, so layout mismatches surface
    // at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs on the
    // main thread, which stops a quick double tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and type-checked in one call and are not kept for
    // unbinding.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_Menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_pfpayment_mypay = Utils.findRequiredViewAsType(source, R.id.rl_pfpayment_mypay, "field 'rl_pfpayment_mypay'", RelativeLayout.class);
    target.tv_pfpayment_mypay = Utils.findRequiredViewAsType(source, R.id.tv_pfpayment_mypay, "field 'tv_pfpayment_mypay'", TextView.class);
    target.rl_pfpayment_yxq = Utils.findRequiredViewAsType(source, R.id.rl_pfpayment_yxq, "field 'rl_pfpayment_yxq'", RelativeLayout.class);
    target.tv_pfpayment_yxq = Utils.findRequiredViewAsType(source, R.id.tv_pfpayment_yxq, "field 'tv_pfpayment_yxq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pfpayment_erp_hint, "field 'tv_pfpayment_erp_hint' and method 'onViewClicked'");
    target.tv_pfpayment_erp_hint = Utils.castView(view, R.id.tv_pfpayment_erp_hint, "field 'tv_pfpayment_erp_hint'", TextView.class);
    view2131301461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_erpbz_one_year_text = Utils.findRequiredViewAsType(source, R.id.tv_erpbz_one_year_text, "field 'tv_erpbz_one_year_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pfpayment_pingtai_hint, "field 'tv_pfpayment_pingtai_hint' and method 'onViewClicked'");
    target.tv_pfpayment_pingtai_hint = Utils.castView(view, R.id.tv_pfpayment_pingtai_hint, "field 'tv_pfpayment_pingtai_hint'", TextView.class);
    view2131301463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_pingtai_one_year_text = Utils.findRequiredViewAsType(source, R.id.tv_pingtai_one_year_text, "field 'tv_pingtai_one_year_text'", TextView.class);
    target.ll_sum = Utils.findRequiredViewAsType(source, R.id.ll_sum, "field 'll_sum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sum_price, "field 'tv_sum_price' and method 'onViewClicked'");
    target.tv_sum_price = Utils.castView(view, R.id.tv_sum_price, "field 'tv_sum_price'", TextView.class);
    view2131301881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sum_price_discounts, "field 'tv_sum_price_discounts' and method 'onViewClicked'");
    target.tv_sum_price_discounts = Utils.castView(view, R.id.tv_sum_price_discounts, "field 'tv_sum_price_discounts'", TextView.class);
    view2131301882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_sum_go_pay = Utils.findRequiredViewAsType(source, R.id.rl_sum_go_pay, "field 'rl_sum_go_pay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sum_go_pay, "field 'tv_sum_go_pay' and method 'onViewClicked'");
    target.tv_sum_go_pay = Utils.castView(view, R.id.tv_sum_go_pay, "field 'tv_sum_go_pay'", TextView.class);
    view2131301880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sum_go_jfpay gets only a listener, as the activity has no bound field for it; the view is
    // kept only so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.tv_sum_go_jfpay, "method 'onViewClicked'");
    view2131301879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformPaymentActivity target = this.target;
    // A second unbind throws instead of repeating the work, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first leaves the binding marked as cleared even if a later step in this
    // method throws.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use of them in
    // the activity throws NullPointerException.
    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.iv_menu = null;
    target.rl_pfpayment_mypay = null;
    target.tv_pfpayment_mypay = null;
    target.rl_pfpayment_yxq = null;
    target.tv_pfpayment_yxq = null;
    target.tv_pfpayment_erp_hint = null;
    target.tv_erpbz_one_year_text = null;
    target.tv_pfpayment_pingtai_hint = null;
    target.tv_pingtai_one_year_text = null;
    target.ll_sum = null;
    target.tv_sum_price = null;
    target.tv_sum_price_discounts = null;
    target.rl_sum_go_pay = null;
    target.tv_sum_go_pay = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into onViewClicked.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131301461.setOnClickListener(null);
    view2131301461 = null;
    view2131301463.setOnClickListener(null);
    view2131301463 = null;
    view2131301881.setOnClickListener(null);
    view2131301881 = null;
    view2131301882.setOnClickListener(null);
    view2131301882 = null;
    view2131301880.setOnClickListener(null);
    view2131301880 = null;
    view2131301879.setOnClickListener(null);
    view2131301879 = null;
  }
}
