/*
 * Binds the views of OrderTruckWorkerListActivity with Butter Knife. The constructor looks up each
 * view by id under a source view, stores it in the activity's field, and routes the back, add and
 * confirm views to the activity's click method through debounced listeners. unbind undoes this: it
 * nulls those fields and removes the listeners, and it may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderTruckWorkerListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind sets it to null, which marks the binding as cleared.
   */
  private OrderTruckWorkerListActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View ivBackView;

  private View tvMenuView;

  private View tvTaskOkView;

  @UiThread
  public OrderTruckWorkerListActivity_ViewBinding(OrderTruckWorkerListActivity target) {
    // Uses the window's decor view as the source, so the lookups cover the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTruckWorkerListActivity_ViewBinding(final OrderTruckWorkerListActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All three listeners call the same click method, which tells the views apart by id.
    // DebouncingOnClickListener drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'click'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_ordertask_goods, "field 'rvSaleList'", RecyclerView.class);
    target.refresh_goods = Utils.findRequiredViewAsType(source, R.id.refresh_ordertask_goods, "field 'refresh_goods'", SmartRefreshLayout.class);
    target.et_orderworker_beizhu = Utils.findRequiredViewAsType(source, R.id.et_orderworker_beizhu, "field 'et_orderworker_beizhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_task_ok, "field 'tv_ok' and method 'click'");
    target.tv_ok = Utils.castView(view, R.id.tv_task_ok, "field 'tv_ok'", TextView.class);
    tvTaskOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTruckWorkerListActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvMenu = null;
    target.rvSaleList = null;
    target.refresh_goods = null;
    target.et_orderworker_beizhu = null;
    target.tv_ok = null;

    // Clears the listeners, which hold the activity through target, so the views stop referring to
    // it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvTaskOkView.setOnClickListener(null);
    tvTaskOkView = null;
  }
}
