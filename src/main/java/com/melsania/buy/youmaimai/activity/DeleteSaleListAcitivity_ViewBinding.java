/*
 * Binds the views of a DeleteSaleListAcitivity window into the activity's fields, wires their
 * click handlers, and undoes both on unbind. The constructor looks up each required view by
 * resource id under a root view and casts it to the field's type. Clickable views are also kept in
 * private fields here so their listeners can be removed later. Most clicks are forwarded to
 * target.click, but iv_back goes to target.onViewClick. The binding must be built once and unbound
 * once: unbind clears every view field on the activity and throws if called a second time.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.widget.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeleteSaleListAcitivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views and click calls. It is non-null from construction until
   * unbind, which clears it to mark this binding as spent.
   */
  private DeleteSaleListAcitivity target;

  /**
   * Each *ClickedView field keeps a view whose listener this binding installed, so unbind can
   * detach that listener later.
   */
  private View tvTitle2ClickedView;

  private View tvPurchase2ClickedView;

  private View ivBack2ClickedView;

  private View ivMenu2ClickedView;

  private View llRealtimeClickedView;

  private View ivWeekmonthBackClickedView;

  private View ivWeekmonthStatisticsClickedView;

  private View llDayClickedView;

  private View llWeekClickedView;

  private View llMonthClickedView;

  private View llFreestyleClickedView;

  private View tvLastClickedView;

  private View tvNextClickedView;

  private View ivSaoClickedView;

  /**
   * Only reference to the iv_back view: the activity has no field for it, so unbind can reach it
   * only through this field.
   */
  private View ivBackClickedView;

  @UiThread
  public DeleteSaleListAcitivity_ViewBinding(DeleteSaleListAcitivity target) {
    // Searches the activity window's whole decor view, so this constructor should run only after
    // the content view is set; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteSaleListAcitivity_ViewBinding(final DeleteSaleListAcitivity target, View source) {
    // Stored before any lookup so unbind can later reach the activity; the final parameter is also
    // captured by every click listener below.
    this.target = target;

    // Reused for each clickable lookup. It holds the raw View long enough to cast it into the
    // activity field and to remember it for unbind.
    View view;
    // findRequiredView throws when the id is missing under source, and the quoted text names the
    // field and method for that error, so the layout must contain every id used in this
    // constructor.
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tv_title2' and method 'click'");
    target.tv_title2 = Utils.castView(view, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    tvTitle2ClickedView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // passed on. The clicked view is handed to click, so that single method can branch on which
    // view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase2, "field 'tv_purchase2' and method 'click'");
    target.tv_purchase2 = Utils.castView(view, R.id.tv_purchase2, "field 'tv_purchase2'", TextView.class);
    tvPurchase2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'iv_back2' and method 'click'");
    target.iv_back2 = Utils.castView(view, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    ivBack2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu2, "field 'iv_menu2' and method 'click'");
    target.iv_menu2 = Utils.castView(view, R.id.iv_menu2, "field 'iv_menu2'", ImageView.class);
    ivMenu2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views without a click handler are found and cast in one call. They are stored only on the
    // activity, not kept in this binding.
    target.rl_tou = Utils.findRequiredViewAsType(source, R.id.rl_tou, "field 'rl_tou'", RelativeLayout.class);
    target.rl_tou2 = Utils.findRequiredViewAsType(source, R.id.rl_tou2, "field 'rl_tou2'", RelativeLayout.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", RelativeLayout.class);
    target.ll_switch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_realtime, "field 'llRealtime' and method 'click'");
    target.llRealtime = Utils.castView(view, R.id.ll_realtime, "field 'llRealtime'", LinearLayout.class);
    llRealtimeClickedView = view;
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
    ivWeekmonthBackClickedView = view;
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
    ivWeekmonthStatisticsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound as an ImageView, so the view with this id must be an ImageView or the cast check
    // throws.
    target.tv_statistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tv_statistics'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'click'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    llDayClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    // viewWeek, like viewMonth, view_freestyle and viewDay below, is kept as a plain View, so any
    // view type is accepted for these ids.
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'click'");
    target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    llWeekClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'click'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    llMonthClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_freestyle, "field 'll_freestyle' and method 'click'");
    target.ll_freestyle = Utils.castView(view, R.id.ll_freestyle, "field 'll_freestyle'", LinearLayout.class);
    llFreestyleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.view_freestyle = Utils.findRequiredView(source, R.id.view_freestyle, "field 'view_freestyle'");
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.tv_colendardate = Utils.findRequiredViewAsType(source, R.id.tv_colendardate, "field 'tv_colendardate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'click'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    tvLastClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'click'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // CalendarView here is the app's own widget class, so the layout must use that class for
    // calendarView.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sao, "field 'iv_sao' and method 'click'");
    target.iv_sao = Utils.castView(view, R.id.iv_sao, "field 'iv_sao'", ImageView.class);
    ivSaoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The field names and ids differ here: sr_refresh is bound from R.id.pr_goodsmform and rv_list
    // from R.id.v_registerorder_list. Renaming either id in the layout has to be matched here.
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'rv_list'", RecyclerView.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.llAging = Utils.findRequiredViewAsType(source, R.id.ll_aging, "field 'llAging'", LinearLayout.class);
    target.tvAging = Utils.findRequiredViewAsType(source, R.id.tv_aging, "field 'tvAging'", TextView.class);
    // The error text names only the method because no activity field receives this view. Its
    // clicks go to onViewClick, not click, so this view is handled by a separate method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    Context context = source.getContext();
    // Reads a color resource rather than a view, using the context of source. whiteText is a plain
    // int, so unbind has nothing to clear for it.
    target.whiteText = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteSaleListAcitivity target = this.target;
    // The first call sets target to null, so a repeated call fails here instead of clearing fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so even if a later step throws, another call
    // still stops at the check above.
    this.target = null;

    // Uses the local copy taken above, because the field target has already been set to null.
    target.tv_title2 = null;
    target.tv_purchase2 = null;
    target.iv_back2 = null;
    target.iv_menu2 = null;
    target.rl_tou = null;
    target.rl_tou2 = null;
    target.focus = null;
    target.ll_switch = null;
    target.llRealtime = null;
    target.tvRealtime = null;
    target.ll_time = null;
    target.rl_weekmonth = null;
    target.iv_weekmonth_back = null;
    target.ll_weekmonth_week = null;
    target.tv_weekmonth = null;
    target.tv_weekmonth_date = null;
    target.iv_weekmonth_statistics = null;
    target.tv_statistics = null;
    target.llDay = null;
    target.tvWeek = null;
    target.viewWeek = null;
    target.llWeek = null;
    target.tvMonth = null;
    target.viewMonth = null;
    target.llMonth = null;
    target.ll_freestyle = null;
    target.view_freestyle = null;
    target.iv_sort = null;
    target.ll_select = null;
    target.tv_colendardate = null;
    target.tv_last = null;
    target.tv_next = null;
    target.mCalendarView = null;
    target.tvDay = null;
    target.viewDay = null;
    target.ll_empty = null;
    target.rl_data = null;
    target.et_search = null;
    target.iv_sao = null;
    target.sr_refresh = null;
    target.rv_list = null;
    target.ll_sort = null;
    target.llAging = null;
    target.tvAging = null;

    // Each listener captured the activity as target, so removing it stops the view from keeping
    // the activity reachable. Nulling the field then drops this binding's own reference to the
    // view.
    tvTitle2ClickedView.setOnClickListener(null);
    tvTitle2ClickedView = null;
    tvPurchase2ClickedView.setOnClickListener(null);
    tvPurchase2ClickedView = null;
    ivBack2ClickedView.setOnClickListener(null);
    ivBack2ClickedView = null;
    ivMenu2ClickedView.setOnClickListener(null);
    ivMenu2ClickedView = null;
    llRealtimeClickedView.setOnClickListener(null);
    llRealtimeClickedView = null;
    ivWeekmonthBackClickedView.setOnClickListener(null);
    ivWeekmonthBackClickedView = null;
    ivWeekmonthStatisticsClickedView.setOnClickListener(null);
    ivWeekmonthStatisticsClickedView = null;
    llDayClickedView.setOnClickListener(null);
    llDayClickedView = null;
    llWeekClickedView.setOnClickListener(null);
    llWeekClickedView = null;
    llMonthClickedView.setOnClickListener(null);
    llMonthClickedView = null;
    llFreestyleClickedView.setOnClickListener(null);
    llFreestyleClickedView = null;
    tvLastClickedView.setOnClickListener(null);
    tvLastClickedView = null;
    tvNextClickedView.setOnClickListener(null);
    tvNextClickedView = null;
    ivSaoClickedView.setOnClickListener(null);
    ivSaoClickedView = null;
    // Detached like the others even though iv_back never had an activity field; this field is the
    // only place its listener can be reached from.
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
  }
}
