/*
 * Binds the views of a DeleteReceivableCenterActivity layout to the activity's fields and routes
 * taps on fourteen of them to the activity's single click method. The constructor looks up each id
 * under a root view, casts it to the field's declared type and assigns it, registering a
 * debouncing listener on the clickable ones and keeping those views in private fields. It also
 * resolves one color resource into an int field on the activity. unbind undoes this: it nulls
 * every bound field, detaches each stored listener and can only succeed once per instance.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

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

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.widget.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so whoever creates the binding holds the returned object and
 * calls unbind when the views go away, typically in the activity's teardown.
 */
public class DeleteReceivableCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value as its marker that
   * bindings were already cleared.
   */
  private DeleteReceivableCenterActivity target;

  /**
   * Each of these fourteen fields keeps a clickable view so unbind can remove its listener after
   * the activity's own field for that view has been nulled.
   */
  private View tvTitle2View;
  private View tvPurchase2View;
  private View ivBack2View;
  private View ivMenu2View;
  private View ivSaoView;
  private View tvCreateView;
  private View llRealtimeView;
  private View ivWeekmonthBackView;
  private View llDayView;
  private View llWeekView;
  private View llMonthView;
  private View ivSortView;
  private View tvLastView;
  private View tvNextView;

  @UiThread
  public DeleteReceivableCenterActivity_ViewBinding(DeleteReceivableCenterActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content view must already be set, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteReceivableCenterActivity_ViewBinding(DeleteReceivableCenterActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: looked up once, cast into the activity field,
    // stored for unbind, then given its listener.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source, and the
    // description string goes into that message; a layout change that drops this id fails here at
    // binding time, not later at use.
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tv_title2' and method 'click'");
    // castView throws if the found view is not a TextView, so the layout type and the activity
    // field's type must stay in step.
    target.tv_title2 = Utils.castView(view, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    tvTitle2View = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so it
    // keeps the activity reachable until unbind clears it from the view; DebouncingOnClickListener
    // drops rapid repeat taps before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same click method with the tapped view, so
        // that method must tell views apart from its argument.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase2, "field 'tv_purchase2' and method 'click'");
    target.tv_purchase2 = Utils.castView(view, R.id.tv_purchase2, "field 'tv_purchase2'", TextView.class);
    tvPurchase2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'iv_back2' and method 'click'");
    target.iv_back2 = Utils.castView(view, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu2, "field 'iv_menu2' and method 'click'");
    target.iv_menu2 = Utils.castView(view, R.id.iv_menu2, "field 'iv_menu2'", ImageView.class);
    ivMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views that are only read, not clicked, use findRequiredViewAsType, which does the required
    // lookup and the type check in one call with the same failure rules.
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", RelativeLayout.class);
    target.ll_switch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
    target.tv_pr_title = Utils.findRequiredViewAsType(source, R.id.tv_pr_title, "field 'tv_pr_title'", TextView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
    // The field name and the id differ here: rv_list is filled from R.id.v_registerorder_list, so
    // a layout edit must keep that id, not one named after the field.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'rv_list'", RecyclerView.class);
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
    // Same mismatch as above: sr_refresh comes from R.id.pr_goodsmform, and that view must be a
    // SmartRefreshLayout or the cast check throws.
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.ll_create = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'll_create'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'click'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_tou = Utils.findRequiredViewAsType(source, R.id.rl_tou, "field 'rl_tou'", RelativeLayout.class);
    target.rl_tou2 = Utils.findRequiredViewAsType(source, R.id.rl_tou2, "field 'rl_tou2'", RelativeLayout.class);
    target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    // Field names in camelCase such as llRealtime still map to snake_case ids like
    // R.id.ll_realtime; the id, not the field name, decides which view is found.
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
    target.iv_weekmonth_statistics = Utils.findRequiredViewAsType(source, R.id.iv_weekmonth_statistics, "field 'iv_weekmonth_statistics'", ImageView.class);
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
    // viewWeek, viewMonth, view_freestyle and viewDay are bound as plain View, so no cast check
    // applies and any widget type with that id is accepted.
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
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'click'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    llMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_freestyle = Utils.findRequiredViewAsType(source, R.id.ll_freestyle, "field 'll_freestyle'", LinearLayout.class);
    target.view_freestyle = Utils.findRequiredView(source, R.id.view_freestyle, "field 'view_freestyle'");
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'click'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    ivSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llAging = Utils.findRequiredViewAsType(source, R.id.ll_aging, "field 'llAging'", LinearLayout.class);
    target.tvAging = Utils.findRequiredViewAsType(source, R.id.tv_aging, "field 'tvAging'", TextView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.tv_colendardate = Utils.findRequiredViewAsType(source, R.id.tv_colendardate, "field 'tv_colendardate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'click'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    tvLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'click'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // mCalendarView must be the project's CalendarView widget from the views.widget package, not
    // the platform CalendarView; another class under this id fails the cast check.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.bt_new = Utils.findRequiredViewAsType(source, R.id.bt_new, "field 'bt_new'", Button.class);
    target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rl_count_price = Utils.findRequiredViewAsType(source, R.id.rl_count_price, "field 'rl_count_price'", RelativeLayout.class);
    // The color is resolved through the root view's context, so it follows that context's theme
    // and configuration at binding time.
    Context context = source.getContext();
    // whiteText holds a resolved color int rather than a view, so unbind leaves it alone; it does
    // not change if the configuration changes later without rebinding.
    target.whiteText = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below work on one reference.
    DeleteReceivableCenterActivity target = this.target;
    // A second unbind on the same instance throws here instead of dereferencing null views, so the
    // owner must call it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view work, so if anything below fails, a retry still reports the bindings
    // as already cleared rather than running twice.
    this.target = null;

    // Every field the constructor assigned on the activity, clickable or not, is set back to null
    // so the activity stops holding the view tree; code that touches these fields after unbind
    // sees null.
    target.tv_title2 = null;
    target.tv_purchase2 = null;
    target.iv_back2 = null;
    target.iv_menu2 = null;
    target.focus = null;
    target.ll_switch = null;
    target.tv_pr_title = null;
    target.rl_parent = null;
    target.bettom_view_layout = null;
    target.rv_list = null;
    target.et_search = null;
    target.iv_sao = null;
    target.sr_refresh = null;
    target.ll_create = null;
    target.tv_create = null;
    target.rl_tou = null;
    target.rl_tou2 = null;
    target.rv_sort = null;
    target.ll_sort = null;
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
    target.llMonth = null;
    target.ll_freestyle = null;
    target.view_freestyle = null;
    target.iv_sort = null;
    target.llAging = null;
    target.tvAging = null;
    target.ll_select = null;
    target.tv_colendardate = null;
    target.tv_last = null;
    target.tv_next = null;
    target.mCalendarView = null;
    target.tvDay = null;
    target.viewDay = null;
    target.ll_empty = null;
    target.rl_data = null;
    target.bt_new = null;
    target.rl_new = null;
    target.tv_info = null;
    target.tv_price = null;
    target.rl_count_price = null;

    // Removing each listener drops the captured activity reference held by the view, then the
    // stored view itself is released; the list here must match the fourteen views given listeners
    // in the constructor, or a leftover listener keeps the activity reachable.
    tvTitle2View.setOnClickListener(null);
    tvTitle2View = null;
    tvPurchase2View.setOnClickListener(null);
    tvPurchase2View = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    ivMenu2View.setOnClickListener(null);
    ivMenu2View = null;
    ivSaoView.setOnClickListener(null);
    ivSaoView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    llRealtimeView.setOnClickListener(null);
    llRealtimeView = null;
    ivWeekmonthBackView.setOnClickListener(null);
    ivWeekmonthBackView = null;
    llDayView.setOnClickListener(null);
    llDayView = null;
    llWeekView.setOnClickListener(null);
    llWeekView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
    tvLastView.setOnClickListener(null);
    tvLastView = null;
    tvNextView.setOnClickListener(null);
    // After this last pair, this binding holds no view or activity reference, and only the thrown
    // state check above remains reachable on a further call.
    tvNextView = null;
  }
}
