/*
 * Connects ShopOrderDetailActivity's ten view fields to views in a source view, and sends clicks
 * on the status label and on the back arrow to onViewCLick. Both clickable views are kept in
 * fields so that unbind can detach their listeners. unbind also sets every bound field to null and
 * may run only once.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  private ShopOrderDetailActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View transformStatusView;

  private View titleLeftBackView;

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
    // The window's decor view is used as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(final ShopOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.shop_order_no, "field 'orderNoTv'", TextView.class);
    target.orderCustomerTv = Utils.findRequiredViewAsType(source, R.id.shop_order_customer, "field 'orderCustomerTv'", TextView.class);
    target.orderPayStatusTv = Utils.findRequiredViewAsType(source, R.id.shop_order_pay_status, "field 'orderPayStatusTv'", TextView.class);
    target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.shop_order_date, "field 'orderDateTv'", TextView.class);
    target.orderAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_order_address, "field 'orderAddressTv'", TextView.class);
    target.orderPhoneTv = Utils.findRequiredViewAsType(source, R.id.shop_order_phone, "field 'orderPhoneTv'", TextView.class);
    target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.shop_order_count, "field 'orderCountTv'", TextView.class);
    target.orderMoneyTv = Utils.findRequiredViewAsType(source, R.id.shop_order_money, "field 'orderMoneyTv'", TextView.class);
    // The status label is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.shop_transform_status, "field 'transformStatusTv' and method 'onViewCLick'");
    target.transformStatusTv = Utils.castView(view, R.id.shop_transform_status, "field 'transformStatusTv'", TextView.class);
    transformStatusView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not start the conversion chain twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    target.goodRecycler = Utils.findRequiredViewAsType(source, R.id.goodsRecycler, "field 'goodRecycler'", RecyclerView.class);
    // The back arrow has no field; it is looked up only to attach the click handler, and
    // findRequiredView throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewCLick'");
    titleLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNoTv = null;
    target.orderCustomerTv = null;
    target.orderPayStatusTv = null;
    target.orderDateTv = null;
    target.orderAddressTv = null;
    target.orderPhoneTv = null;
    target.orderCountTv = null;
    target.orderMoneyTv = null;
    target.transformStatusTv = null;
    target.goodRecycler = null;

    // The listeners are removed so these views no longer reach the activity through their click
    // handlers.
    transformStatusView.setOnClickListener(null);
    transformStatusView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
  }
}
