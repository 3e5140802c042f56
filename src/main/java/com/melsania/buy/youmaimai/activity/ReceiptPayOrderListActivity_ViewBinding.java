/*
 * Connects ReceiptPayOrderListActivity's view fields to its layout and sends clicks on the back
 * arrow and both tab rows to its onViewClicked. The two-argument constructor looks up each id in
 * source and throws, naming the field, if a view is missing or of the wrong type. unbind then
 * nulls every field and removes the three click listeners it kept, and it may run only once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ReceiptPayOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ReceiptPayOrderListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back arrow. The two fields below do
   * the same for the receipt and payment tab rows.
   */
  private View view2131297550;

  private View view2131299214;

  private View view2131299207;

  @UiThread
  public ReceiptPayOrderListActivity_ViewBinding(ReceiptPayOrderListActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptPayOrderListActivity_ViewBinding(final ReceiptPayOrderListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on another, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_Receipttitle = Utils.findRequiredViewAsType(source, R.id.tv_receipttitle_receiptpayorderlist, "field 'tv_Receipttitle'", TextView.class);
    // The underline views are bound as plain View with no cast, which is enough for the activity's
    // setBackgroundResource calls.
    target.tv_Receiptview = Utils.findRequiredView(source, R.id.tv_receiptview_receiptpayorderlist, "field 'tv_Receiptview'");
    view = Utils.findRequiredView(source, R.id.relt_receipt_receiptpayorderlist, "field 'relt_Receipt' and method 'onViewClicked'");
    target.relt_Receipt = Utils.castView(view, R.id.relt_receipt_receiptpayorderlist, "field 'relt_Receipt'", RelativeLayout.class);
    view2131299214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Paytitle = Utils.findRequiredViewAsType(source, R.id.tv_paytitle_receiptpayorderlist, "field 'tv_Paytitle'", TextView.class);
    target.tv_Payview = Utils.findRequiredView(source, R.id.tv_payview_receiptpayorderlist, "field 'tv_Payview'");
    view = Utils.findRequiredView(source, R.id.relt_pay_receiptpayorderlist, "field 'relt_Pay' and method 'onViewClicked'");
    target.relt_Pay = Utils.castView(view, R.id.relt_pay_receiptpayorderlist, "field 'relt_Pay'", RelativeLayout.class);
    view2131299207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_Receiptpayorderlist = Utils.findRequiredViewAsType(source, R.id.rl_receiptpayorderlist, "field 'rl_Receiptpayorderlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptPayOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Receipttitle = null;
    target.tv_Receiptview = null;
    target.relt_Receipt = null;
    target.tv_Paytitle = null;
    target.tv_Payview = null;
    target.relt_Pay = null;
    target.rl_Receiptpayorderlist = null;

    // Removing the listeners drops their reference to target, which the anonymous classes hold
    // through the final constructor parameter.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131299214.setOnClickListener(null);
    view2131299214 = null;
    view2131299207.setOnClickListener(null);
    view2131299207 = null;
  }
}
