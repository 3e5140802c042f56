/*
 * Binds CustomerAccreditActivity's view fields and click handlers to views under a root view, and
 * removes both in unbind. Twelve views are bound to fields only. rl_top_hint and rl_bottom_ok are
 * bound to fields and also routed to onViewClick. jump_tv, bt_board and ll_highest_power get the
 * click route only. All five routes pass the clicked view to the single target.onViewClick, and
 * the five views are held in private fields so unbind can detach their listeners.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerAccreditActivity_ViewBinding implements Unbinder {
  private CustomerAccreditActivity target;

  private View rlTopHintView;
  private View rlBottomOkView;
  private View jumpTvView;
  private View btBoardView;
  private View llHighestPowerView;

  @UiThread
  public CustomerAccreditActivity_ViewBinding(CustomerAccreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerAccreditActivity_ViewBinding(final CustomerAccreditActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.wl_name_ll = Utils.findRequiredViewAsType(source, R.id.wl_name_ll, "field 'wl_name_ll'", LinearLayout.class);
    target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
    target.wlNameTv = Utils.findRequiredViewAsType(source, R.id.wl_name_tv, "field 'wlNameTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.accreditMaxTv = Utils.findRequiredViewAsType(source, R.id.accredit_max_tv, "field 'accreditMaxTv'", TextView.class);
    target.fastNumTv = Utils.findRequiredViewAsType(source, R.id.fast_num_tv, "field 'fastNumTv'", TextView.class);
    target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'totalNumTv'", TextView.class);
    target.unPriceNumTv = Utils.findRequiredViewAsType(source, R.id.unprice_num_tv, "field 'unPriceNumTv'", TextView.class);
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    // Where one view serves both a field and a click handler, it is found once with
    // findRequiredView and then cast. The failure message names both uses.
    view = Utils.findRequiredView(source, R.id.rl_top_hint, "field 'rl_top_hint' and method 'onViewClick'");
    target.rl_top_hint = Utils.castView(view, R.id.rl_top_hint, "field 'rl_top_hint'", RelativeLayout.class);
    rlTopHintView = view;
    // DebouncingOnClickListener ignores a further click on any view using it until the main thread
    // has handled the previous one, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom_ok, "field 'rl_bottom_ok' and method 'onViewClick'");
    target.rl_bottom_ok = Utils.castView(view, R.id.rl_bottom_ok, "field 'rl_bottom_ok'", RelativeLayout.class);
    rlBottomOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // No field is assigned for jump_tv; the view is kept only so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.jump_tv, "method 'onViewClick'");
    jumpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_board, "method 'onViewClick'");
    btBoardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_highest_power, "method 'onViewClick'");
    llHighestPowerView = view;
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
    CustomerAccreditActivity target = this.target;
    // A second call throws IllegalStateException because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.wl_name_ll = null;
    target.customerNameTv = null;
    target.wlNameTv = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.noDataLayout = null;
    target.accreditMaxTv = null;
    target.fastNumTv = null;
    target.totalNumTv = null;
    target.unPriceNumTv = null;
    target.fl_layout = null;
    target.rl_top_hint = null;
    target.rl_bottom_ok = null;

    // Listeners are cleared before the held views are dropped, so those views no longer reference
    // the target activity.
    rlTopHintView.setOnClickListener(null);
    rlTopHintView = null;
    rlBottomOkView.setOnClickListener(null);
    rlBottomOkView = null;
    jumpTvView.setOnClickListener(null);
    jumpTvView = null;
    btBoardView.setOnClickListener(null);
    btBoardView = null;
    llHighestPowerView.setOnClickListener(null);
    llHighestPowerView = null;
  }
}
