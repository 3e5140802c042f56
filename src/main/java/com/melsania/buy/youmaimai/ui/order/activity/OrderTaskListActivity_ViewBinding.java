/*
 * Binds the views of an OrderTaskListActivity to its fields and routes clicks on the back and menu
 * views to the activity's click method. The constructor must run before those fields are used.
 * unbind clears both the fields and the click listeners, and it works only once per binding.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderTaskListActivity_ViewBinding implements Unbinder {
  private OrderTaskListActivity target;

  /**
   * Keeps the back view so that unbind can detach its click listener.
   */
  private View view2131297550;

  /**
   * Keeps the menu text view so that unbind can detach its click listener.
   */
  private View view2131301151;

  @UiThread
  public OrderTaskListActivity_ViewBinding(OrderTaskListActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTaskListActivity_ViewBinding(final OrderTaskListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297550 = view;
    // The debouncing listener drops rapid repeat clicks. The back and menu views both call the
    // same target.click, which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Fields with no click handler are found and cast in one step by findRequiredViewAsType.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'click'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_ordertask_goods, "field 'rvSaleList'", RecyclerView.class);
    target.refresh_goods = Utils.findRequiredViewAsType(source, R.id.refresh_ordertask_goods, "field 'refresh_goods'", SmartRefreshLayout.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_task_order, "field 'tv_order'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_task_price, "field 'tv_price'", TextView.class);
    target.rl_ordertask_task = Utils.findRequiredViewAsType(source, R.id.rl_ordertask_task, "field 'rl_ordertask_task'", RelativeLayout.class);
    target.bt_ordertask_task = Utils.findRequiredViewAsType(source, R.id.bt_ordertask_task, "field 'bt_ordertask_task'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTaskListActivity target = this.target;
    // A second unbind fails here, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvMenu = null;
    target.rvSaleList = null;
    target.refresh_goods = null;
    target.tv_order = null;
    target.tv_price = null;
    target.rl_ordertask_task = null;
    target.bt_ordertask_task = null;

    // Removing the listeners drops the anonymous classes, which still hold a reference to the
    // activity.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
  }
}
