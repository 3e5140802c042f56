/*
 * Connects a SalesOrderFragment to its inflated layout. The constructor looks up each view by
 * resource id under the given root and stores it in the matching fragment field. On the clickable
 * views it hangs a debouncing listener that forwards every click to the fragment's single
 * click(View) method, and it reads three colour values from the root's context into int fields.
 * The views that carry listeners are also kept in this object's own fields so unbind() can detach
 * them later. Construction must come before unbind(), and unbind() may run only once; a second
 * call throws because the target reference is already cleared.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.gifview.library.GifView;
import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder, so a caller can release all of these bindings through that interface
 * without knowing the concrete class.
 */
public class SalesOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() treats null here as its
   * already-unbound marker.
   */
  private SalesOrderFragment target;

  /**
   * Each of these holds a view that got a click listener, so unbind() can still reach it after the
   * fragment's own references are nulled. The last seven, from ivSearchView on, exist only here
   * because those views have no fragment field at all.
   */
  private View tvTitleView;
  private View tvPurchaseView;
  private View tvPriceView;
  private View llRealtimeView;
  private View ivWeekmonthBackView;
  private View ivWeekmonthStatisticsView;
  private View llDayView;
  private View llWeekView;
  private View llMonthView;
  private View llFreestyleView;
  private View tvStatisticsView;
  private View ivSortView;
  private View ivSaoView;
  private View ivLefttopView;
  private View ivFullView;
  private View ivTuihuiView;
  private View ivOrderFlyView;
  private View llInfoView;
  private View llNotPostingView;
  private View llPriceView;
  private View ivSaleCreditView;
  private View ivSaleCredit2View;
  private View llBottom1View;
  private View llBottom3View;
  private View rlSaleCreditView;
  private View llHintPopView;
  private View llHintPop2View;
  private View llHintPop3View;
  private View ivTrunoverView;
  private View ivSaleSortView;
  private View ivSearchView;
  private View ivMenuView;
  private View voiceOrderView;
  private View llBottom2View;
  private View ivHintDelView;
  private View ivHintDel2View;
  private View ivHintDel3View;

  /**
   * Runs on the main thread, as the annotation states, because it reads and changes views. source
   * is the root of the inflated layout and every lookup searches beneath it. An id that is absent,
   * or whose view is not of the requested class, makes the lookup throw, so the layout must
   * contain all of these ids with the stated widget types.
   */
  @UiThread
  public SalesOrderFragment_ViewBinding(final SalesOrderFragment target, View source) {
    // Stored before any binding so unbind() later finds and clears this same fragment.
    this.target = target;

    // Plain field bindings use findRequiredViewAsType, which looks up and casts in one step. The
    // quoted string is only used to name the binding in the exception message if the id is missing
    // or the type differs.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    // Scratch variable reused by every clickable binding. It holds the raw view between lookup,
    // the cast into the fragment field, the copy into this object's field and the listener
    // attachment.
    View view;
    // For views that are both a field and a click source, the raw view is looked up first. The
    // same instance is then cast for the fragment and kept here uncast for later listener removal.
    // The description names both uses, so a failure message points at the field and at the method.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'click'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    tvTitleView = view;
    // Every listener in this constructor forwards to the same target.click, so that method must
    // tell sources apart by the view it receives, for example by its id. The debouncing base class
    // suppresses a repeat click that arrives before it re-enables itself on the main thread, so a
    // quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, passed through unchanged. The listener captures target, so the
        // fragment stays reachable from this view until unbind() removes the listener.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tv_purchase' and method 'click'");
    target.tv_purchase = Utils.castView(view, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    tvPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // findRequiredView without a type returns a plain View, so fields bound this way need no cast
    // and cannot fail on type, only on a missing id.
    target.view_info = Utils.findRequiredView(source, R.id.view_info, "field 'view_info'");
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'click'");
    target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_not_posting = Utils.findRequiredViewAsType(source, R.id.tv_not_posting, "field 'tv_not_posting'", TextView.class);
    target.view_not_posting = Utils.findRequiredView(source, R.id.view_not_posting, "field 'view_not_posting'");
    target.view_price = Utils.findRequiredView(source, R.id.view_price, "field 'view_price'");
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
    target.ll_tou = Utils.findRequiredViewAsType(source, R.id.ll_tou, "field 'll_tou'", LinearLayout.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.rl_tou = Utils.findRequiredViewAsType(source, R.id.rl_tou, "field 'rl_tou'", RelativeLayout.class);
    target.ll_switch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
    target.ll_count_price = Utils.findRequiredViewAsType(source, R.id.ll_count_price, "field 'll_count_price'", LinearLayout.class);
    // Clickable containers such as ll_realtime are cast to LinearLayout. If the layout used
    // another class for such an id, the cast would throw at bind time rather than when clicked.
    view = Utils.findRequiredView(source, R.id.ll_realtime, "field 'llRealtime' and method 'click'");
    target.llRealtime = Utils.castView(view, R.id.ll_realtime, "field 'llRealtime'", LinearLayout.class);
    llRealtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.rl_weekmonth = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'rl_weekmonth'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "field 'iv_weekmonth_back' and method 'click'");
    target.iv_weekmonth_back = Utils.castView(view, R.id.iv_weekmonth_back, "field 'iv_weekmonth_back'", ImageView.class);
    ivWeekmonthBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_weekmonth_week = Utils.findRequiredViewAsType(source, R.id.ll_weekmonth_week, "field 'll_weekmonth_week'", LinearLayout.class);
    target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
    target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_statistics, "field 'iv_weekmonth_statistics' and method 'click'");
    target.iv_weekmonth_statistics = Utils.castView(view, R.id.iv_weekmonth_statistics, "field 'iv_weekmonth_statistics'", ImageView.class);
    ivWeekmonthStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The ll_day, ll_week, ll_month and ll_freestyle selectors each get a listener. Their matching
    // tv_ and view_ fields are bound as plain fields with no listener of their own.
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'click'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    llDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'click'");
    target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    llWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
    target.llAging = Utils.findRequiredViewAsType(source, R.id.ll_aging, "field 'llAging'", LinearLayout.class);
    target.tvAging = Utils.findRequiredViewAsType(source, R.id.tv_aging, "field 'tvAging'", TextView.class);
    target.ll_sale_bottom = Utils.findRequiredViewAsType(source, R.id.ll_sale_bottom, "field 'll_sale_bottom'", LinearLayout.class);
    target.view_freestyle = Utils.findRequiredView(source, R.id.view_freestyle, "field 'view_freestyle'");
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'click'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    llMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_freestyle, "field 'll_freestyle' and method 'click'");
    target.ll_freestyle = Utils.castView(view, R.id.ll_freestyle, "field 'll_freestyle'", LinearLayout.class);
    llFreestyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The cast uses the support-library RecyclerView imported above, so the layout must declare
    // that class, or a subclass of it, at rv_sort.
    target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_statistics, "field 'tvStatistics' and method 'click'");
    // tvStatistics is cast to ImageView, so the layout's tv_statistics view must be an ImageView
    // or a subclass, or this cast throws.
    target.tvStatistics = Utils.castView(view, R.id.tv_statistics, "field 'tvStatistics'", ImageView.class);
    tvStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'click'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    ivSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll_empty, iv_empty and tv_empty are bound as plain fields and get no listener here.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.rv_sales = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'rv_sales'", RecyclerView.class);
    target.rl_sale = Utils.findRequiredViewAsType(source, R.id.rl_sale, "field 'rl_sale'", LinearLayout.class);
    // The cast succeeds only if the layout declares the imported SmartRefreshLayout class, or a
    // subclass, at refresh_sales.
    target.refresh_sales = Utils.findRequiredViewAsType(source, R.id.refresh_sales, "field 'refresh_sales'", SmartRefreshLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sao, "field 'iv_sao' and method 'click'");
    target.iv_sao = Utils.castView(view, R.id.iv_sao, "field 'iv_sao'", ImageView.class);
    ivSaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.btTask = Utils.findRequiredViewAsType(source, R.id.bt_task, "field 'btTask'", Button.class);
    target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
    // The field name differs from the id here. The iv_lefttop view lands in the fragment's
    // ivLeftReturn, while this object's copy keeps the id-based name ivLefttopView. The same split
    // holds for iv_full and ivLeftFull just below.
    view = Utils.findRequiredView(source, R.id.iv_lefttop, "field 'ivLeftReturn' and method 'click'");
    target.ivLeftReturn = Utils.castView(view, R.id.iv_lefttop, "field 'ivLeftReturn'", ImageView.class);
    ivLefttopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_lefttop_sign = Utils.findRequiredViewAsType(source, R.id.tv_lefttop_sign, "field 'tv_lefttop_sign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_full, "field 'ivLeftFull' and method 'click'");
    target.ivLeftFull = Utils.castView(view, R.id.iv_full, "field 'ivLeftFull'", ImageView.class);
    ivFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tuihui, "field 'ivTuihui' and method 'click'");
    target.ivTuihui = Utils.castView(view, R.id.iv_tuihui, "field 'ivTuihui'", ImageView.class);
    ivTuihuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rlNeworder_info = Utils.findRequiredViewAsType(source, R.id.rl_neworder_info, "field 'rlNeworder_info'", RelativeLayout.class);
    target.rl_tishi = Utils.findRequiredViewAsType(source, R.id.rl_tishi, "field 'rl_tishi'", RelativeLayout.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.tvNeworder_num = Utils.findRequiredViewAsType(source, R.id.tv_neworder_num, "field 'tvNeworder_num'", TextView.class);
    target.rl_order_fly = Utils.findRequiredViewAsType(source, R.id.rl_order_fly, "field 'rl_order_fly'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_order_fly, "field 'iv_order_fly' and method 'click'");
    // iv_order_fly must be a GifView from the imported gif library, since the cast is to that
    // class.
    target.iv_order_fly = Utils.castView(view, R.id.iv_order_fly, "field 'iv_order_fly'", GifView.class);
    ivOrderFlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'click'");
    target.ll_info = Utils.castView(view, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_not_posting, "field 'll_not_posting' and method 'click'");
    target.ll_not_posting = Utils.castView(view, R.id.ll_not_posting, "field 'll_not_posting'", LinearLayout.class);
    llNotPostingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'll_price' and method 'click'");
    target.ll_price = Utils.castView(view, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_not_posting = Utils.findRequiredViewAsType(source, R.id.iv_not_posting, "field 'iv_not_posting'", ImageView.class);
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv_price'", ImageView.class);
    target.tv_not_posting_title = Utils.findRequiredViewAsType(source, R.id.tv_not_posting_title, "field 'tv_not_posting_title'", TextView.class);
    target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
    target.tv_bottom_1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_1, "field 'tv_bottom_1'", TextView.class);
    target.tv_bottom_2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_2, "field 'tv_bottom_2'", TextView.class);
    target.tv_bottom_3 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_3, "field 'tv_bottom_3'", TextView.class);
    target.tv_bottom_3_replace = Utils.findRequiredViewAsType(source, R.id.tv_bottom_3_replace, "field 'tv_bottom_3_replace'", TextView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_bottom_1_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_1_title, "field 'tv_bottom_1_title'", TextView.class);
    target.tv_bottom_2_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_2_title, "field 'tv_bottom_2_title'", TextView.class);
    target.tv_bottom_3_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_3_title, "field 'tv_bottom_3_title'", TextView.class);
    target.iv_bottom_2 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_2, "field 'iv_bottom_2'", ImageView.class);
    target.iv_bottom_1 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_1, "field 'iv_bottom_1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_sale_credit, "field 'iv_sale_credit' and method 'click'");
    target.iv_sale_credit = Utils.castView(view, R.id.iv_sale_credit, "field 'iv_sale_credit'", ImageView.class);
    ivSaleCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_credit2, "field 'iv_sale_credit2' and method 'click'");
    target.iv_sale_credit2 = Utils.castView(view, R.id.iv_sale_credit2, "field 'iv_sale_credit2'", ImageView.class);
    ivSaleCredit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_1, "field 'll_bottom_1' and method 'click'");
    target.ll_bottom_1 = Utils.castView(view, R.id.ll_bottom_1, "field 'll_bottom_1'", LinearLayout.class);
    llBottom1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_3, "field 'll_bottom_3' and method 'click'");
    target.ll_bottom_3 = Utils.castView(view, R.id.ll_bottom_3, "field 'll_bottom_3'", LinearLayout.class);
    llBottom3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_count_price_quick = Utils.findRequiredViewAsType(source, R.id.ll_count_price_quick, "field 'll_count_price_quick'", LinearLayout.class);
    target.tv_info_title = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tv_info_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sale_credit, "field 'rl_sale_credit' and method 'click'");
    target.rl_sale_credit = Utils.castView(view, R.id.rl_sale_credit, "field 'rl_sale_credit'", RelativeLayout.class);
    rlSaleCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_sale_credit = Utils.findRequiredViewAsType(source, R.id.tv_sale_credit, "field 'tv_sale_credit'", TextView.class);
    target.tv_pr_title = Utils.findRequiredViewAsType(source, R.id.tv_pr_title, "field 'tv_pr_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hint_pop, "field 'll_hint_pop' and method 'click'");
    target.ll_hint_pop = Utils.castView(view, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
    llHintPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_hint_pop = Utils.findRequiredViewAsType(source, R.id.tv_hint_pop, "field 'tv_hint_pop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hint_pop2, "field 'll_hint_pop2' and method 'click'");
    target.ll_hint_pop2 = Utils.castView(view, R.id.ll_hint_pop2, "field 'll_hint_pop2'", LinearLayout.class);
    llHintPop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_hint_pop2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_pop2, "field 'tv_hint_pop2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hint_pop3, "field 'll_hint_pop3' and method 'click'");
    target.ll_hint_pop3 = Utils.castView(view, R.id.ll_hint_pop3, "field 'll_hint_pop3'", LinearLayout.class);
    llHintPop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_trunover, "field 'iv_trunover' and method 'click'");
    target.iv_trunover = Utils.castView(view, R.id.iv_trunover, "field 'iv_trunover'", ImageView.class);
    ivTrunoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_sort, "field 'iv_sale_sort' and method 'click'");
    target.iv_sale_sort = Utils.castView(view, R.id.iv_sale_sort, "field 'iv_sale_sort'", ImageView.class);
    ivSaleSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here on, views are bound only for their click handler. The description says just method
    // 'click', no cast is made and the fragment gets no reference, so this object's field is the
    // only handle on each of these views.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'click'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'click'");
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_order, "method 'click'");
    voiceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_2, "method 'click'");
    llBottom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint_del, "method 'click'");
    ivHintDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint_del2, "method 'click'");
    ivHintDel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Any new clickable binding added here needs a matching field above and a matching
    // detach-and-null pair in unbind(). Without them, its listener would keep the fragment
    // reachable after unbinding.
    view = Utils.findRequiredView(source, R.id.iv_hint_del3, "method 'click'");
    ivHintDel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Colours are resolved once, at bind time, against the layout root's context. The stored ints
    // do not change afterwards, even if that context's resources would later resolve differently.
    Context context = source.getContext();
    // The stored value is the resolved ARGB int, not the resource id. unbind() leaves these fields
    // as they are because an int holds no reference to any view.
    target.blueNormal = ContextCompat.getColor(context, R.color.blue_3f99f6);
    target.grayText3 = ContextCompat.getColor(context, R.color.gray_text3);
    target.whiteText = ContextCompat.getColor(context, R.color.white);
  }

  /**
   * Releases the bindings in three steps: clear the target reference, null the fragment's view
   * fields, then detach and drop each listener view held here. The annotation obliges any override
   * to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment can still be cleared after the field is nulled two lines
    // below.
    SalesOrderFragment target = this.target;
    // A null target means unbind() has already run, so a repeated call fails fast instead of
    // touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so this object no longer holds the fragment once unbinding has
    // begun.
    this.target = null;

    // Nulling these fields lets the old view hierarchy be collected while the fragment itself
    // lives on. Fragment code that reads these fields after unbind() will see null.
    target.parent = null;
    target.tv_title = null;
    target.tv_purchase = null;
    target.tv_info = null;
    target.view_info = null;
    target.tv_price = null;
    target.tv_not_posting = null;
    target.view_not_posting = null;
    target.view_price = null;
    target.tvDay = null;
    target.viewDay = null;
    target.ll_tou = null;
    target.ll_sort = null;
    target.rl_tou = null;
    target.ll_switch = null;
    target.ll_count_price = null;
    target.llRealtime = null;
    target.tvRealtime = null;
    target.ll_time = null;
    target.rl_weekmonth = null;
    target.iv_weekmonth_back = null;
    target.ll_weekmonth_week = null;
    target.tv_weekmonth = null;
    target.tv_weekmonth_date = null;
    target.iv_weekmonth_statistics = null;
    target.llDay = null;
    target.tvWeek = null;
    target.viewWeek = null;
    target.llWeek = null;
    target.tvMonth = null;
    target.viewMonth = null;
    target.llAging = null;
    target.tvAging = null;
    target.ll_sale_bottom = null;
    target.view_freestyle = null;
    target.llMonth = null;
    target.ll_freestyle = null;
    target.rv_sort = null;
    target.tvStatistics = null;
    target.iv_sort = null;
    target.ll_empty = null;
    target.iv_empty = null;
    target.tv_empty = null;
    target.rv_sales = null;
    target.rl_sale = null;
    target.refresh_sales = null;
    target.ll_data = null;
    target.et_search = null;
    target.iv_sao = null;
    target.btTask = null;
    target.rl_task = null;
    target.ivLeftReturn = null;
    target.tv_lefttop_sign = null;
    target.ivLeftFull = null;
    target.ivTuihui = null;
    target.rlNeworder_info = null;
    target.rl_tishi = null;
    target.tv_tishi = null;
    target.tvNeworder_num = null;
    target.rl_order_fly = null;
    target.iv_order_fly = null;
    target.ll_info = null;
    target.ll_not_posting = null;
    target.ll_price = null;
    target.iv_not_posting = null;
    target.iv_price = null;
    target.tv_not_posting_title = null;
    target.tv_price_title = null;
    target.tv_bottom_1 = null;
    target.tv_bottom_2 = null;
    target.tv_bottom_3 = null;
    target.tv_bottom_3_replace = null;
    target.iv_top = null;
    target.tv_bottom_1_title = null;
    target.tv_bottom_2_title = null;
    target.tv_bottom_3_title = null;
    target.iv_bottom_2 = null;
    target.iv_bottom_1 = null;
    target.iv_sale_credit = null;
    target.iv_sale_credit2 = null;
    target.ll_bottom_1 = null;
    target.ll_bottom_3 = null;
    target.ll_count_price_quick = null;
    target.tv_info_title = null;
    target.rl_sale_credit = null;
    target.tv_sale_credit = null;
    target.tv_pr_title = null;
    target.ll_hint_pop = null;
    target.tv_hint_pop = null;
    target.ll_hint_pop2 = null;
    target.tv_hint_pop2 = null;
    target.ll_hint_pop3 = null;
    target.iv_trunover = null;
    target.iv_sale_sort = null;

    // The view references its listener, and the listener references the fragment through its
    // captured target, so removing the listener breaks that chain. These calls cannot hit null:
    // the constructor only stored views that the required lookup returned, and the earlier check
    // stops a second pass.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvPurchaseView.setOnClickListener(null);
    tvPurchaseView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    llRealtimeView.setOnClickListener(null);
    llRealtimeView = null;
    ivWeekmonthBackView.setOnClickListener(null);
    ivWeekmonthBackView = null;
    ivWeekmonthStatisticsView.setOnClickListener(null);
    ivWeekmonthStatisticsView = null;
    llDayView.setOnClickListener(null);
    llDayView = null;
    llWeekView.setOnClickListener(null);
    llWeekView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    llFreestyleView.setOnClickListener(null);
    llFreestyleView = null;
    tvStatisticsView.setOnClickListener(null);
    tvStatisticsView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
    ivSaoView.setOnClickListener(null);
    ivSaoView = null;
    ivLefttopView.setOnClickListener(null);
    ivLefttopView = null;
    ivFullView.setOnClickListener(null);
    ivFullView = null;
    ivTuihuiView.setOnClickListener(null);
    ivTuihuiView = null;
    ivOrderFlyView.setOnClickListener(null);
    ivOrderFlyView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llNotPostingView.setOnClickListener(null);
    llNotPostingView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    ivSaleCreditView.setOnClickListener(null);
    ivSaleCreditView = null;
    ivSaleCredit2View.setOnClickListener(null);
    ivSaleCredit2View = null;
    llBottom1View.setOnClickListener(null);
    llBottom1View = null;
    llBottom3View.setOnClickListener(null);
    llBottom3View = null;
    rlSaleCreditView.setOnClickListener(null);
    rlSaleCreditView = null;
    llHintPopView.setOnClickListener(null);
    llHintPopView = null;
    llHintPop2View.setOnClickListener(null);
    llHintPop2View = null;
    llHintPop3View.setOnClickListener(null);
    llHintPop3View = null;
    ivTrunoverView.setOnClickListener(null);
    ivTrunoverView = null;
    ivSaleSortView.setOnClickListener(null);
    ivSaleSortView = null;
    // These views had no fragment field, so this detach is the only cleanup they get.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    voiceOrderView.setOnClickListener(null);
    voiceOrderView = null;
    llBottom2View.setOnClickListener(null);
    llBottom2View = null;
    ivHintDelView.setOnClickListener(null);
    ivHintDelView = null;
    ivHintDel2View.setOnClickListener(null);
    ivHintDel2View = null;
    // After this last pair, all 37 listener fields are null again, the same state they held before
    // the constructor ran.
    ivHintDel3View.setOnClickListener(null);
    ivHintDel3View = null;
  }
}
