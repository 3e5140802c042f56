/*
 * Connects PartnerMainActivity's annotated view fields and its click handler to the views in its
 * layout. The constructor looks up each view by id, assigns eight view fields, and gives six views
 * a debouncing click listener that forwards to onViewClick. It keeps its own references to those
 * six views so unbind can detach their listeners. unbind works once: it nulls the activity's
 * fields and the listeners, and any later call throws.
 */
package com.melsania.buy.youmaimai.ui.cooperators.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartnerMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared.
   */
  private PartnerMainActivity target;

  /**
   * These six references exist only so unbind can remove the click listeners.
   */
  private View markTvView;
  private View commissionTvView;
  private View monthOrderView;
  private View monthBillOrderView;
  private View loginOutView;
  private View llCustomerFriendsView;

  @UiThread
  public PartnerMainActivity_ViewBinding(PartnerMainActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerMainActivity_ViewBinding(final PartnerMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong type; the description string names the field in that message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLyaout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_mid = Utils.findRequiredViewAsType(source, R.id.rl_mid, "field 'rl_mid'", RecyclerView.class);
    target.tv_month_order_money = Utils.findRequiredViewAsType(source, R.id.tv_month_order_money, "field 'tv_month_order_money'", TextView.class);
    target.tv_month_order_num = Utils.findRequiredViewAsType(source, R.id.tv_month_order_num, "field 'tv_month_order_num'", TextView.class);
    target.tv_hang_money = Utils.findRequiredViewAsType(source, R.id.tv_hang_money, "field 'tv_hang_money'", TextView.class);
    target.tv_hang_num = Utils.findRequiredViewAsType(source, R.id.tv_hang_num, "field 'tv_hang_num'", TextView.class);
    View view;
    // The view is looked up once and then cast, so the same object is both the mark_tv field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.mark_tv, "field 'mark_tv' and method 'onViewClick'");
    target.mark_tv = Utils.castView(view, R.id.mark_tv, "field 'mark_tv'", TextView.class);
    markTvView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the click to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commission_tv, "field 'commission_tv' and method 'onViewClick'");
    target.commission_tv = Utils.castView(view, R.id.commission_tv, "field 'commission_tv'", TextView.class);
    commissionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The month order, bill, logout and friends views are click-only; the activity has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.monthOrder, "method 'onViewClick'");
    monthOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthBillOrder, "method 'onViewClick'");
    monthBillOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "method 'onViewClick'");
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_friends, "method 'onViewClick'");
    llCustomerFriendsView = view;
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
    PartnerMainActivity target = this.target;
    // A second unbind fails here instead of silently passing over null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rl_mid = null;
    target.tv_month_order_money = null;
    target.tv_month_order_num = null;
    target.tv_hang_money = null;
    target.tv_hang_num = null;
    target.mark_tv = null;
    target.commission_tv = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them
    // after unbinding.
    markTvView.setOnClickListener(null);
    markTvView = null;
    commissionTvView.setOnClickListener(null);
    commissionTvView = null;
    monthOrderView.setOnClickListener(null);
    monthOrderView = null;
    monthBillOrderView.setOnClickListener(null);
    monthBillOrderView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    llCustomerFriendsView.setOnClickListener(null);
    llCustomerFriendsView = null;
  }
}
