/*
 * Connects OrderGroupDetailsActivity's annotated view fields to views looked up by id under a
 * source view, and routes back-button clicks to the activity's click method. The one-argument
 * constructor uses the activity's window decor view as that source. unbind reverses every
 * assignment and detaches the click listener, and it may run only once per instance.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderGroupDetailsActivity_ViewBinding implements Unbinder {
  private OrderGroupDetailsActivity target;

  private View ivBackView;

  @UiThread
  public OrderGroupDetailsActivity_ViewBinding(OrderGroupDetailsActivity target) {
    // Looks the views up under the window's decor view, which covers the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderGroupDetailsActivity_ViewBinding(final OrderGroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is not found,
    // instead of returning null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Each lookup finds the view by id and casts it to the field's type in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_ordertask_goods, "field 'rvSaleList'", RecyclerView.class);
    target.refresh_goods = Utils.findRequiredViewAsType(source, R.id.refresh_ordertask_goods, "field 'refresh_goods'", SmartRefreshLayout.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_task_ok, "field 'tv_ok'", TextView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGroupDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails fast.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvMenu = null;
    target.rvSaleList = null;
    target.refresh_goods = null;
    target.tv_ok = null;
    target.ll_data = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
