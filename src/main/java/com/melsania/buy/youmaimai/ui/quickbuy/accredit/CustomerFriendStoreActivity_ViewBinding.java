/*
 * Connects CustomerFriendStoreActivity to its layout through the ButterKnife runtime. The
 * constructor looks up each required view and stores most of them in the activity's fields. It
 * also attaches debounced click listeners to six views, and all six call target.onViewClick. The
 * binding keeps its own references to those six views so that unbind can detach their listeners,
 * null the activity's view fields and drop the target. The constructor needs the content view to
 * exist, and unbind may succeed only once.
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

public class CustomerFriendStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already released.
   */
  private CustomerFriendStoreActivity target;

  /**
   * These six fields are held so unbind can remove the click listeners. jump_tv, bt_board,
   * iv_bottom_hint and ll_highest_power have no activity field and are reachable only here.
   */
  private View rlTopHintView;
  private View rlBottomOkView;
  private View jumpTvView;
  private View btBoardView;
  private View ivBottomHintView;
  private View llHighestPowerView;

  @UiThread
  public CustomerFriendStoreActivity_ViewBinding(CustomerFriendStoreActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerFriendStoreActivity_ViewBinding(final CustomerFriendStoreActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source; the quoted text names the field or
    // method in that error message.
    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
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
    // Looked up as a plain View first because it feeds both a field and a click method. It is then
    // cast to RelativeLayout, and a view of another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.rl_top_hint, "field 'rl_top_hint' and method 'onViewClick'");
    target.rl_top_hint = Utils.castView(view, R.id.rl_top_hint, "field 'rl_top_hint'", RelativeLayout.class);
    rlTopHintView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap calls onViewClick once. The listener also captures target, which
    // is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_top_hint = Utils.findRequiredViewAsType(source, R.id.ll_top_hint, "field 'll_top_hint'", LinearLayout.class);
    target.tv_top_hint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'tv_top_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom_ok, "field 'rl_bottom_ok' and method 'onViewClick'");
    target.rl_bottom_ok = Utils.castView(view, R.id.rl_bottom_ok, "field 'rl_bottom_ok'", RelativeLayout.class);
    rlBottomOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wl_name_ll = Utils.findRequiredViewAsType(source, R.id.wl_name_ll, "field 'wl_name_ll'", LinearLayout.class);
    target.rl_bottom_hint = Utils.findRequiredViewAsType(source, R.id.rl_bottom_hint, "field 'rl_bottom_hint'", RelativeLayout.class);
    // Only the click is bound here, since the activity keeps no field for this view.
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
    view = Utils.findRequiredView(source, R.id.iv_bottom_hint, "method 'onViewClick'");
    ivBottomHintView = view;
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
    CustomerFriendStoreActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to views of the released layout.
    target.appTitle = null;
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
    target.ll_top_hint = null;
    target.tv_top_hint = null;
    target.rl_bottom_ok = null;
    target.wl_name_ll = null;
    target.rl_bottom_hint = null;

    // Each listener holds the activity, so removing it cuts the link from the view back to the
    // activity before the view reference is dropped.
    rlTopHintView.setOnClickListener(null);
    rlTopHintView = null;
    rlBottomOkView.setOnClickListener(null);
    rlBottomOkView = null;
    jumpTvView.setOnClickListener(null);
    jumpTvView = null;
    btBoardView.setOnClickListener(null);
    btBoardView = null;
    ivBottomHintView.setOnClickListener(null);
    ivBottomHintView = null;
    llHighestPowerView.setOnClickListener(null);
    llHighestPowerView = null;
  }
}
