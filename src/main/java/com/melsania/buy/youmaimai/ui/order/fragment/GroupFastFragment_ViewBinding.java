/*
 * Connects a GroupFastFragment to the views of its inflated layout in two phases. The first phase
 * looks up seventeen views, including a SmartRefreshLayout and two RecyclerViews, casts each to
 * its widget class and stores it in a fragment field. The second phase gives six further views a
 * click listener that forwards to the fragment's onViewClick. None of the clickable views is
 * stored on the fragment, so this class holds them itself. unbind releases both sets once and
 * throws if called again.
 */
package com.melsania.buy.youmaimai.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupFastFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is non-null from construction until unbind, which then sets it to
   * null.
   */
  private GroupFastFragment target;

  /**
   * The six views with click listeners, held only so unbind can detach the listeners; the fragment
   * has no field for any of them.
   */
  private View llRealtimeClickView;
  private View llWeekClickView;
  private View llMonthClickView;
  private View ivWeekmonthBackClickView;
  private View llSelectNoPostingClickView;
  private View isPostingImgClickView;

  /**
   * Must run on the main thread before the fragment uses any bound field. source is the root that
   * every lookup searches. Any missing id aborts the whole binding with an exception.
   */
  @UiThread
  public GroupFastFragment_ViewBinding(final GroupFastFragment target, View source) {
    this.target = target;

    // Each call finds the view and casts it in one step. A missing id or a view of another class
    // throws here with the quoted field name in the message; for example, refresh_layout must
    // really be a SmartRefreshLayout.
    target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'timeLayout'", LinearLayout.class);
    target.weekLayout = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'weekLayout'", RelativeLayout.class);
    target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
    target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.typeRecycler, "field 'typeRecycler'", RecyclerView.class);
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_1, "field 'llBottom1'", LinearLayout.class);
    target.all_order_num_tv = Utils.findRequiredViewAsType(source, R.id.all_order_num_tv, "field 'all_order_num_tv'", TextView.class);
    target.all_order_price_tv = Utils.findRequiredViewAsType(source, R.id.all_order_price_tv, "field 'all_order_price_tv'", TextView.class);
    target.noposting_num_tv = Utils.findRequiredViewAsType(source, R.id.noposting_num_tv, "field 'noposting_num_tv'", TextView.class);
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_2, "field 'llBottom2'", LinearLayout.class);
    target.not_posting_price_tv = Utils.findRequiredViewAsType(source, R.id.not_posting_price_tv, "field 'not_posting_price_tv'", TextView.class);
    target.not_posting_count_tv = Utils.findRequiredViewAsType(source, R.id.not_posting_count_tv, "field 'not_posting_count_tv'", TextView.class);
    // The six clickable views below are not stored on the fragment. Each one's listener is its
    // only link to the fragment, and the matching ClickView field lets unbind reach it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_realtime, "method 'onViewClick'");
    llRealtimeClickView = view;
    // The debounced listener drops a click that arrives too soon after a previous one. It hands
    // the clicked view to onViewClick, which must tell the six sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'onViewClick'");
    llWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClick'");
    llMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "method 'onViewClick'");
    ivWeekmonthBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_no_posting, "method 'onViewClick'");
    llSelectNoPostingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_posting_img, "method 'onViewClick'");
    isPostingImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  /**
   * Undoes the constructor's work once. target is read into a local and then cleared before the
   * views are released, so a repeated call throws instead of touching them again.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupFastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fragment fields are set to null, so the fragment stops holding the views while
    // the fragment itself stays alive.
    target.tvRealtime = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.timeLayout = null;
    target.weekLayout = null;
    target.tv_weekmonth_date = null;
    target.tv_weekmonth = null;
    target.typeRecycler = null;
    target.llBottom1 = null;
    target.all_order_num_tv = null;
    target.all_order_price_tv = null;
    target.noposting_num_tv = null;
    target.llBottom2 = null;
    target.not_posting_price_tv = null;
    target.not_posting_count_tv = null;

    // Detaching each listener removes the view's reference to the anonymous listener that captured
    // target. Every one of these fields is non-null here, because the constructor either set all
    // six or threw before this object existed.
    llRealtimeClickView.setOnClickListener(null);
    llRealtimeClickView = null;
    llWeekClickView.setOnClickListener(null);
    llWeekClickView = null;
    llMonthClickView.setOnClickListener(null);
    llMonthClickView = null;
    ivWeekmonthBackClickView.setOnClickListener(null);
    ivWeekmonthBackClickView = null;
    llSelectNoPostingClickView.setOnClickListener(null);
    llSelectNoPostingClickView = null;
    isPostingImgClickView.setOnClickListener(null);
    isPostingImgClickView = null;
  }
}
