/*
 * Binds views from a layout onto fields of a SalesReturnListActivity and sends clicks on seventeen
 * of them to that activity's single click(View) method. The constructor looks up each view by
 * resource id under a root view, casts it to the field's type, and for each clickable one keeps
 * its own reference so the listener can be taken off later; it ends by resolving the white colour
 * into target.whiteText. unbind() undoes this by clearing the target's fields, detaching every
 * stored listener and dropping its own references. It may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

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
 * Implements Unbinder so the owning activity can release every binding in one call. An instance
 * holds the activity from construction until unbind().
 */
public class SalesReturnListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind() reads it as its once-only guard and sets it to
   * null first.
   */
  private SalesReturnListActivity target;

  /**
   * Each of the seventeen View fields below holds one clickable view that got a listener in the
   * constructor. Keeping it lets unbind() clear that listener without another lookup. A new
   * clickable view needs a field here, a block in the constructor and a pair of lines in unbind(),
   * or its listener is never removed.
   */
  private View view2131302000;

  private View view2131301542;

  private View view2131297551;

  private View view2131297765;

  private View view2131297885;

  private View view2131300695;

  private View view2131298478;

  private View view2131297991;

  private View view2131297993;

  private View view2131298216;

  private View view2131298652;

  private View view2131298375;

  private View view2131298256;

  private View view2131297926;

  private View view2131301070;

  private View view2131301277;

  private View view2131296503;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity window. It must
   * run after the activity has set its content view; otherwise the required lookups find nothing
   * and throw.
   */
  @UiThread
  public SalesReturnListActivity_ViewBinding(SalesReturnListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched. Every lookup here is required, so any id
   * missing from that tree stops binding with an exception naming the field.
   */
  @UiThread
  public SalesReturnListActivity_ViewBinding(final SalesReturnListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, store it and
    // attach its listener.
    View view;
    // The quoted text is used only in the error message, naming both the field and the method that
    // depended on this id.
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tv_title2' and method 'click'");
    // castView throws if the view in the layout is not a TextView, so the layout class and the
    // field type must agree.
    target.tv_title2 = Utils.castView(view, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    view2131302000 = view;
    // Debouncing listeners share one enabled flag, so a second click on any bound view that
    // arrives before the first has been handled is dropped. For example, tapping iv_back2 and
    // iv_menu2 in the same frame yields one click() call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method, so click() must tell sources apart by the id
        // of p0.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase2, "field 'tv_purchase2' and method 'click'");
    target.tv_purchase2 = Utils.castView(view, R.id.tv_purchase2, "field 'tv_purchase2'", TextView.class);
    view2131301542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'iv_back2' and method 'click'");
    target.iv_back2 = Utils.castView(view, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu2, "field 'iv_menu2' and method 'click'");
    target.iv_menu2 = Utils.castView(view, R.id.iv_menu2, "field 'iv_menu2'", ImageView.class);
    view2131297765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one step and keeps no reference in this class.
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", RelativeLayout.class);
    target.ll_switch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
    target.tv_pr_title = Utils.findRequiredViewAsType(source, R.id.tv_pr_title, "field 'tv_pr_title'", TextView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
    // The field name and the layout id differ here (rv_list against v_registerorder_list).
    // Renaming the id in the layout means changing this line, not the field.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'rv_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sao, "field 'iv_sao' and method 'click'");
    target.iv_sao = Utils.castView(view, R.id.iv_sao, "field 'iv_sao'", ImageView.class);
    view2131297885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Another name mismatch: sr_refresh is bound to the id pr_goodsmform, and the view must be a
    // SmartRefreshLayout.
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.ll_create = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'll_create'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'click'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", TextView.class);
    view2131300695 = view;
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
    // The quoted name llRealtime matches the camel-case field, not the snake-case id, because the
    // error message reports the field.
    view = Utils.findRequiredView(source, R.id.ll_realtime, "field 'llRealtime' and method 'click'");
    target.llRealtime = Utils.castView(view, R.id.ll_realtime, "field 'llRealtime'", LinearLayout.class);
    view2131298478 = view;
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
    view2131297991 = view;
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
    view2131297993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The day, week and month rows are each bound as a clickable LinearLayout. Their text and the
    // plain View beside each are bound separately without listeners.
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'click'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    view2131298216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    // Bound as a plain View with no cast, so any widget class in the layout is accepted for this
    // id.
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'click'");
    target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    view2131298652 = view;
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
    view2131298375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_freestyle, "field 'll_freestyle' and method 'click'");
    target.ll_freestyle = Utils.castView(view, R.id.ll_freestyle, "field 'll_freestyle'", LinearLayout.class);
    view2131298256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // view_freestyle is likewise bound without a cast, pairing with the clickable ll_freestyle row
    // above.
    target.view_freestyle = Utils.findRequiredView(source, R.id.view_freestyle, "field 'view_freestyle'");
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'click'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    view2131297926 = view;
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
    // tv_last and tv_next both forward to click(), so stepping backward and forward is decided
    // inside that method by the view id.
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'click'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    view2131301070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'click'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131301277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The cast targets the app's own CalendarView class, so the layout must declare that class and
    // not a platform calendar.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    // bt_new is the only Button among the clickable views; its cast fails if the layout uses
    // another widget class.
    view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'click'");
    target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", Button.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rl_count_price = Utils.findRequiredViewAsType(source, R.id.rl_count_price, "field 'rl_count_price'", RelativeLayout.class);

    // The colour is resolved through the source view's context and stored as an ARGB int, so the
    // activity uses the value directly, not a resource id.
    Context context = source.getContext();
    target.whiteText = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReturnListActivity target = this.target;
    // A second call finds target already null and throws, which surfaces double unbinding rather
    // than hiding it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work below, so a repeated call trips the guard even though nothing
    // else here checks state.
    this.target = null;

    // After this block the activity's view fields are all null, so activity code that touches them
    // after unbinding fails with NullPointerException. This also stops the activity holding the
    // view tree.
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

    // Each listener is an anonymous class that captures the activity, so it is removed before the
    // reference is dropped; otherwise the views would still reach the activity through their
    // listeners.
    view2131302000.setOnClickListener(null);
    view2131302000 = null;
    view2131301542.setOnClickListener(null);
    view2131301542 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;
    view2131297885.setOnClickListener(null);
    view2131297885 = null;
    view2131300695.setOnClickListener(null);
    view2131300695 = null;
    view2131298478.setOnClickListener(null);
    view2131298478 = null;
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
    view2131297993.setOnClickListener(null);
    view2131297993 = null;
    view2131298216.setOnClickListener(null);
    view2131298216 = null;
    view2131298652.setOnClickListener(null);
    view2131298652 = null;
    view2131298375.setOnClickListener(null);
    view2131298375 = null;
    view2131298256.setOnClickListener(null);
    view2131298256 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
    view2131301070.setOnClickListener(null);
    view2131301070 = null;
    view2131301277.setOnClickListener(null);
    view2131301277 = null;
    // bt_new is cleared last, following the order in which the constructor attached listeners.
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
  }
}
