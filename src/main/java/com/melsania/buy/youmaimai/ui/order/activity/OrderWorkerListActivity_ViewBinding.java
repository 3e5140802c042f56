/*
 * Binds the views of OrderWorkerListActivity with Butter Knife. It uses the same header, list and
 * refresh ids as the truck-worker screen and adds create-group, empty-state and sign views. The
 * constructor fills fourteen activity fields and wires five views to the activity's click method
 * through debounced listeners. unbind nulls those fields and detaches the listeners, and a binding
 * can be unbound only once.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderWorkerListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it to detect a repeated call.
   */
  private OrderWorkerListActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener; there is one field for each of
   * the five clickable ids.
   */
  private View ivBackView;

  private View tvMenuView;

  private View tvTaskOkView;

  private View tvTaskCreategroupView;

  private View tvEmptyNewView;

  @UiThread
  public OrderWorkerListActivity_ViewBinding(OrderWorkerListActivity target) {
    // Uses the window's decor view as the source, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderWorkerListActivity_ViewBinding(final OrderWorkerListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so the
    // layout must define every id bound here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Like the other four listeners, this one forwards to the single click method, which switches
    // on the clicked view's id.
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
    // These ids are shared with the truck-worker layout, so both layouts must define them.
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
    // The create-group view gets both a field and a click listener, so removing it from the layout
    // makes this constructor throw.
    view = Utils.findRequiredView(source, R.id.tv_task_creategroup, "field 'tv_creategroup' and method 'click'");
    target.tv_creategroup = Utils.castView(view, R.id.tv_task_creategroup, "field 'tv_creategroup'", TextView.class);
    tvTaskCreategroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Binding fails if the view with this id is not a RelativeLayout, despite the field's name;
    // ll_empty must likewise be a LinearLayout.
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The empty-state action is routed to the same click method as the header buttons.
    view = Utils.findRequiredView(source, R.id.tv_empty_new, "field 'tv_empty_new' and method 'click'");
    target.tv_empty_new = Utils.castView(view, R.id.tv_empty_new, "field 'tv_empty_new'", TextView.class);
    tvEmptyNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The two sign images are bound only as fields; no listener is attached to them.
    target.iv_worker_sign = Utils.findRequiredViewAsType(source, R.id.iv_worker_sign, "field 'iv_worker_sign'", ImageView.class);
    target.iv_group_sign = Utils.findRequiredViewAsType(source, R.id.iv_group_sign, "field 'iv_group_sign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderWorkerListActivity target = this.target;
    // Throws if unbind runs twice, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fourteen bound fields, so the activity must not touch these views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvMenu = null;
    target.rvSaleList = null;
    target.refresh_goods = null;
    target.et_orderworker_beizhu = null;
    target.tv_ok = null;
    target.tv_creategroup = null;
    target.ll_data = null;
    target.ll_empty = null;
    target.tv_empty_new = null;
    target.iv_worker_sign = null;
    target.iv_group_sign = null;

    // Clears each of the five listeners, which all reference target, before dropping the stored
    // view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvTaskOkView.setOnClickListener(null);
    tvTaskOkView = null;
    tvTaskCreategroupView.setOnClickListener(null);
    tvTaskCreategroupView = null;
    tvEmptyNewView.setOnClickListener(null);
    tvEmptyNewView = null;
  }
}
