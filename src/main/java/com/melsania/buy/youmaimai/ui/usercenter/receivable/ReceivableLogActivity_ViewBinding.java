/*
 * Binds the views of a ReceivableLogActivity layout to the activity's fields and sends clicks on
 * nineteen of them to the activity's single click(View) method, in the Butter Knife binding style.
 * The constructor finds each view by resource id, checks and casts it to the field's type, and
 * stores it in the target. For every clickable view it also keeps its own reference, so it can
 * remove the listener later. unbind reverses the wiring: it nulls the target's view fields,
 * detaches every listener it installed and drops its own references. Each binding can be unbound
 * only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.widget.CalendarView;

/**
 * Holds the binding state between construction and unbind. The target reference plus one View
 * field per clickable view are everything unbind needs to undo the work.
 */
public class ReceivableLogActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value means this binding
   * has already been cleared.
   */
  private ReceivableLogActivity target;

  /**
   * Keeps the tv_title2 view so unbind can remove its click listener. Each View field below does
   * the same for exactly one clickable view, matched by the assignment in the constructor rather
   * than by declaration order.
   */
  private View view2131297127;

  private View view2131297328;

  private View view2131297095;

  private View view2131297126;

  private View view2131296681;

  /**
   * Assigned the tv_start_time view, not one of the views bound near the top of the constructor.
   */
  private View view2131297657;

  private View view2131296696;

  private View view2131296705;

  private View view2131296659;

  private View view2131296693;

  private View view2131296660;

  private View view2131296692;

  private View view2131296663;

  private View view2131296687;

  private View view2131296675;

  private View view2131296671;

  private View view2131297033;

  /**
   * Assigned the tv_end_time view.
   */
  private View view2131297639;

  /**
   * Assigned the tv_next view, although tv_end_time uses the field just above.
   */
  private View view2131297638;

  /**
   * Searches the whole activity window by using the decor view as the lookup root. It must run
   * after the activity has set its content view; otherwise the first required view is missing and
   * the lookup fails.
   */
  @UiThread
  public ReceivableLogActivity_ViewBinding(ReceivableLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the work: every lookup searches the tree under source, and the target's fields are
   * filled in the order the calls appear.
   */
  @UiThread
  public ReceivableLogActivity_ViewBinding(final ReceivableLogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is not under source. The
    // description string only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tv_title2' and method 'click'");
    // castView checks that the found view is an instance of the given class. On a mismatch it
    // fails with an error naming the field, rather than leaving a wrong type in the field.
    target.tv_title2 = Utils.castView(view, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    // Without this saved reference, unbind could not reach the view to clear its listener.
    view2131297127 = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier bound click
    // is still being dispatched on the main thread. A fast double tap therefore runs click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same target.click, so the activity must tell the sender
        // apart by the view passed in, typically by its id.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase2, "field 'tv_purchase2' and method 'click'");
    target.tv_purchase2 = Utils.castView(view, R.id.tv_purchase2, "field 'tv_purchase2'", TextView.class);
    view2131297328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'iv_back2' and method 'click'");
    target.iv_back2 = Utils.castView(view, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu2, "field 'iv_menu2' and method 'click'");
    target.iv_menu2 = Utils.castView(view, R.id.iv_menu2, "field 'iv_menu2'", ImageView.class);
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temporary_account, "field 'iv_temporary_account' and method 'click'");
    target.iv_temporary_account = Utils.castView(view, R.id.iv_temporary_account, "field 'iv_temporary_account'", ImageView.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Views that have no click handler are found and cast in one call. Because no listener is
    // attached, no reference to them is kept here.
    target.ll_switch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
    target.rl_tou = Utils.findRequiredViewAsType(source, R.id.rl_tou, "field 'rl_tou'", RelativeLayout.class);
    target.rl_tou2 = Utils.findRequiredViewAsType(source, R.id.rl_tou2, "field 'rl_tou2'", RelativeLayout.class);
    // The id is ll_realtime but the field is llRealtime. The description string uses the field
    // name, so errors report llRealtime.
    view = Utils.findRequiredView(source, R.id.ll_realtime, "field 'llRealtime' and method 'click'");
    target.llRealtime = Utils.castView(view, R.id.ll_realtime, "field 'llRealtime'", LinearLayout.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.rl_weekmonth = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'rl_weekmonth'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "field 'iv_weekmonth_back' and method 'click'");
    target.iv_weekmonth_back = Utils.castView(view, R.id.iv_weekmonth_back, "field 'iv_weekmonth_back'", ImageView.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ll_weekmonth_week = Utils.findRequiredViewAsType(source, R.id.ll_weekmonth_week, "field 'll_weekmonth_week'", LinearLayout.class);
    target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
    target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_sort, "field 'iv_weekmonth_sort' and method 'click'");
    target.iv_weekmonth_sort = Utils.castView(view, R.id.iv_weekmonth_sort, "field 'iv_weekmonth_sort'", ImageView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'click'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    // viewWeek is stored as a plain View, so no type check is needed beyond finding it.
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'click'");
    target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'click'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // ll_freestyle is clickable while view_freestyle, bound next, is only looked up. Only the
    // clickable one gets a saved reference.
    view = Utils.findRequiredView(source, R.id.ll_freestyle, "field 'll_freestyle' and method 'click'");
    target.ll_freestyle = Utils.castView(view, R.id.ll_freestyle, "field 'll_freestyle'", LinearLayout.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.view_freestyle = Utils.findRequiredView(source, R.id.view_freestyle, "field 'view_freestyle'");
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'click'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_sort, "field 'iv_custom_sort' and method 'click'");
    target.iv_custom_sort = Utils.castView(view, R.id.iv_custom_sort, "field 'iv_custom_sort'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.tv_colendardate = Utils.findRequiredViewAsType(source, R.id.tv_colendardate, "field 'tv_colendardate'", TextView.class);
    // tv_last and tv_next are both clickable and both report to the same click method.
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'click'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'click'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    // tv_next is stored in its own saved field. This pairing matters only in unbind, where the
    // same field must be the one that is cleared.
    view2131297638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The calendar is bound with the project's CalendarView class. A layout element of any other
    // class under this id makes the cast fail.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.ll_count_price = Utils.findRequiredViewAsType(source, R.id.ll_count_price, "field 'll_count_price'", LinearLayout.class);
    // tv_statistics is cast to ImageView, so the element with this id in the layout must be an
    // ImageView or a subclass, or binding stops here with an error.
    target.tv_statistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tv_statistics'", ImageView.class);
    target.rv_receivable_log = Utils.findRequiredViewAsType(source, R.id.rv_receivable_log, "field 'rv_receivable_log'", RecyclerView.class);
    target.tv_hkkh = Utils.findRequiredViewAsType(source, R.id.tv_hkkh, "field 'tv_hkkh'", TextView.class);
    target.tv_skje = Utils.findRequiredViewAsType(source, R.id.tv_skje, "field 'tv_skje'", TextView.class);
    target.ll_custom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'll_custom'", LinearLayout.class);
    // tv_start_time and tv_end_time are clickable text views; their taps also go to the shared
    // click method.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'click'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view2131297657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'click'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view2131297639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_back, "field 'iv_custom_back' and method 'click'");
    target.iv_custom_back = Utils.castView(view, R.id.iv_custom_back, "field 'iv_custom_back'", ImageView.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", RelativeLayout.class);
    target.pay_price_tv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'pay_price_tv'", TextView.class);
    target.pay_count_tv = Utils.findRequiredViewAsType(source, R.id.pay_count_tv, "field 'pay_count_tv'", TextView.class);
    target.expense_price_tv = Utils.findRequiredViewAsType(source, R.id.expense_price_tv, "field 'expense_price_tv'", TextView.class);
    target.expense_count_tv = Utils.findRequiredViewAsType(source, R.id.expense_count_tv, "field 'expense_count_tv'", TextView.class);
    // Resolves the white color from the source view's context into an int on the target. It is a
    // plain value, not a view, so unbind leaves it as it is.
    target.whiteText = ContextCompat.getColor(source.getContext(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivableLogActivity target = this.target;
    // A second call on the same binding throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated call hit the guard above.
    this.target = null;

    // After this block every view field on the activity is null. Activity code that reads these
    // fields after unbind sees null rather than a view from the old layout.
    target.tv_title2 = null;
    target.tv_purchase2 = null;
    target.iv_back2 = null;
    target.iv_menu2 = null;
    target.iv_temporary_account = null;
    target.ll_switch = null;
    target.rl_parent = null;
    target.bettom_view_layout = null;
    target.rl_tou = null;
    target.rl_tou2 = null;
    target.llRealtime = null;
    target.tvRealtime = null;
    target.ll_time = null;
    target.rl_weekmonth = null;
    target.iv_weekmonth_back = null;
    target.ll_weekmonth_week = null;
    target.tv_weekmonth = null;
    target.tv_weekmonth_date = null;
    target.iv_weekmonth_sort = null;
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
    target.iv_custom_sort = null;
    target.ll_select = null;
    target.tv_colendardate = null;
    target.tv_last = null;
    target.tv_next = null;
    target.mCalendarView = null;
    target.tvDay = null;
    target.viewDay = null;
    target.ll_empty = null;
    target.ll_data = null;
    target.ll_count_price = null;
    target.tv_statistics = null;
    target.rv_receivable_log = null;
    target.tv_hkkh = null;
    target.tv_skje = null;
    target.ll_custom = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.iv_custom_back = null;
    target.bottom_rl = null;
    target.pay_price_tv = null;
    target.pay_count_tv = null;
    target.expense_price_tv = null;
    target.expense_count_tv = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity. Nulling the saved field then drops this binding's own hold on the view.
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    // Each clearing pair uses the same field that was assigned for that view in the constructor,
    // whatever order the pairs appear in.
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131297657.setOnClickListener(null);
    view2131297657 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
  }
}
