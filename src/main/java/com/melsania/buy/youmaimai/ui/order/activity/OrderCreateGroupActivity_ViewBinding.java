/*
 * Butter Knife binding for OrderCreateGroupActivity. The constructor finds each view by id inside
 * source, casts it to the field's type and stores it on the activity, and it gives iv_back and
 * tv_task_ok debounced click listeners that forward to click. unbind nulls those fields and
 * detaches both listeners; calling it a second time throws.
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

public class OrderCreateGroupActivity_ViewBinding implements Unbinder {
  private OrderCreateGroupActivity target;

  private View ivBackView;

  private View tvTaskOkView;

  @UiThread
  public OrderCreateGroupActivity_ViewBinding(OrderCreateGroupActivity target) {
    // With no explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCreateGroupActivity_ViewBinding(final OrderCreateGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept here so unbind can remove its listener after the field on the activity has
    // been nulled.
    ivBackView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_ordertask_goods, "field 'rvSaleList'", RecyclerView.class);
    target.refresh_goods = Utils.findRequiredViewAsType(source, R.id.refresh_ordertask_goods, "field 'refresh_goods'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_task_ok, "field 'tv_ok' and method 'click'");
    target.tv_ok = Utils.castView(view, R.id.tv_task_ok, "field 'tv_ok'", TextView.class);
    tvTaskOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCreateGroupActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvMenu = null;
    target.rvSaleList = null;
    target.refresh_goods = null;
    target.tv_ok = null;
    target.ll_data = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTaskOkView.setOnClickListener(null);
    tvTaskOkView = null;
  }
}
