/*
 * Binds the transport-order screen's views into the fields of a TransportOrderActivity and wires
 * eight of them so that a click is forwarded to the activity's single onViewClicked handler, which
 * can tell them apart by the clicked View. The constructor does all lookups at once from one root
 * view. Each clickable view is also kept in a field here, so that unbind can later detach its
 * listener. unbind must be called at most once: it nulls every bound field on the activity,
 * removes the listeners and then refuses a second call.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.transportorder;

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

public class TransportOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null, and a null value is how a
   * repeated unbind is detected.
   */
  private TransportOrderActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other *ClickView fields below
   * serve the same purpose for their views.
   */
  private View ivMenuClickView;

  private View ivWeekmonthBackClickView;

  private View llDayClickView;

  private View llWeekClickView;

  private View llMonthClickView;

  private View tvLastClickView;

  private View tvNextClickView;

  private View llRealtimeClickView;

  /**
   * Uses the window's decor view as the lookup root, so any id in the whole window hierarchy can
   * be found; the window must already hold the content view, or the required lookups fail.
   */
  @UiThread
  public TransportOrderActivity_ViewBinding(TransportOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view by id under source, stores it in the matching activity field and attaches
   * the click forwarders; a missing id or wrong view type stops binding with an exception naming
   * the field.
   */
  @UiThread
  public TransportOrderActivity_ViewBinding(final TransportOrderActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, which is looked up once and then both cast
    // for the field and given a listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // The description string only appears in the exception message, thrown when source has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field name if it is
    // another type.
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuClickView = view;
    // The debouncing listener from ButterKnife suppresses rapid repeat clicks before calling
    // doClick, so onViewClicked is not run several times for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named rv_list is bound to the rv_waybill id and sr_refresh to refresh_waybill;
    // field names and layout ids differ here.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_waybill, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.refresh_waybill, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.rl_weekmonth = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'rl_weekmonth'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "field 'iv_weekmonth_back' and method 'onViewClicked'");
    target.iv_weekmonth_back = Utils.castView(view, R.id.iv_weekmonth_back, "field 'iv_weekmonth_back'", ImageView.class);
    ivWeekmonthBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_weekmonth_week = Utils.findRequiredViewAsType(source, R.id.ll_weekmonth_week, "field 'll_weekmonth_week'", LinearLayout.class);
    target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
    target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'onViewClicked'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    llDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    // Bound as a plain View with no type check, since the field only needs View methods.
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'onViewClicked'");
    target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    llWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'onViewClicked'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    llMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.tv_colendardate = Utils.findRequiredViewAsType(source, R.id.tv_colendardate, "field 'tv_colendardate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'onViewClicked'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    tvLastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_realtime, "field 'llRealtime' and method 'onViewClicked'");
    target.llRealtime = Utils.castView(view, R.id.ll_realtime, "field 'llRealtime'", LinearLayout.class);
    llRealtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
    target.rl_sale = Utils.findRequiredViewAsType(source, R.id.rl_sale, "field 'rl_sale'", RelativeLayout.class);
    target.tv_waybill_num = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tv_waybill_num'", TextView.class);
    target.tv_waybill_price = Utils.findRequiredViewAsType(source, R.id.tv_waybill_price, "field 'tv_waybill_price'", TextView.class);
    target.ll_allmessage = Utils.findRequiredViewAsType(source, R.id.ll_allmessage, "field 'll_allmessage'", LinearLayout.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // A color int resolved once from the source view's context; it is not a view, so unbind leaves
    // it as is.
    target.whiteText = ContextCompat.getColor(source.getContext(), R.color.white);
  }

  /**
   * Nulls all view fields on the activity and removes the eight click listeners, so after this
   * call the binding holds no views and the activity holds none of the bound views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransportOrderActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, through the local copy, so the guard above trips on any later call.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_back = null;
    target.iv_menu = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.mCalendarView = null;
    target.et_search = null;
    target.ll_time = null;
    target.rl_weekmonth = null;
    target.iv_weekmonth_back = null;
    target.ll_weekmonth_week = null;
    target.tv_weekmonth = null;
    target.tv_weekmonth_date = null;
    target.llDay = null;
    target.tvWeek = null;
    target.viewWeek = null;
    target.llWeek = null;
    target.tvMonth = null;
    target.viewMonth = null;
    target.llMonth = null;
    target.ll_select = null;
    target.tv_colendardate = null;
    target.tv_last = null;
    target.tv_next = null;
    target.llRealtime = null;
    target.tvRealtime = null;
    target.tvDay = null;
    target.viewDay = null;
    target.rl_sale = null;
    target.tv_waybill_num = null;
    target.tv_waybill_price = null;
    target.ll_allmessage = null;
    target.rl_data = null;
    target.ll_empty = null;

    // Removing the listener drops the anonymous listener, which refers to the activity, before the
    // view reference itself is released.
    ivMenuClickView.setOnClickListener(null);
    ivMenuClickView = null;
    ivWeekmonthBackClickView.setOnClickListener(null);
    ivWeekmonthBackClickView = null;
    llDayClickView.setOnClickListener(null);
    llDayClickView = null;
    llWeekClickView.setOnClickListener(null);
    llWeekClickView = null;
    llMonthClickView.setOnClickListener(null);
    llMonthClickView = null;
    tvLastClickView.setOnClickListener(null);
    tvLastClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    llRealtimeClickView.setOnClickListener(null);
    llRealtimeClickView = null;
  }
}
