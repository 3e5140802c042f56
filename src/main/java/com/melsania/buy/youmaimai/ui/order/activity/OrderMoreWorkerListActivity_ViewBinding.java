/*
 * Binds the views of an OrderMoreWorkerListActivity, found under a root view, into the activity's
 * fields. Clicks on the back icon, the menu text and the confirm text are routed to the activity's
 * click method through debouncing listeners. Construction must happen once the layout is in place,
 * because each required lookup throws if its id is absent. unbind clears every bound field,
 * detaches the three listeners, and may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderMoreWorkerListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bindings are live; a null value is what marks this binding as already
   * unbound.
   */
  private OrderMoreWorkerListActivity target;

  /**
   * Each of these three views is kept only so unbind can remove its click listener after the
   * activity's own field has been cleared.
   */
  private View ivBackView;

  private View tvMenuView;

  private View tvOkView;

  @UiThread
  public OrderMoreWorkerListActivity_ViewBinding(OrderMoreWorkerListActivity target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMoreWorkerListActivity_ViewBinding(final OrderMoreWorkerListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the current one has
    // finished dispatching, so a double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'click'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Field names do not match their ids here, e.g. rvSaleList comes from rv_ordertask_goods and
    // tv_ok from tv_task_ok, so check the id when renaming either.
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_ordertask_goods, "field 'rvSaleList'", RecyclerView.class);
    target.refresh_goods = Utils.findRequiredViewAsType(source, R.id.refresh_ordertask_goods, "field 'refresh_goods'", SmartRefreshLayout.class);
    target.et_orderworker_beizhu = Utils.findRequiredViewAsType(source, R.id.et_orderworker_beizhu, "field 'et_orderworker_beizhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_task_ok, "field 'tv_ok' and method 'click'");
    target.tv_ok = Utils.castView(view, R.id.tv_task_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty_new = Utils.findRequiredViewAsType(source, R.id.tv_empty_new, "field 'tv_empty_new'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMoreWorkerListActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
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
    target.ll_empty = null;
    target.tv_empty_new = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
