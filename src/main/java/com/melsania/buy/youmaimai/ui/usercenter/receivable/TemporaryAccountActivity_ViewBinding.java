/*
 * Binds a TemporaryAccountActivity to its inflated layout. The constructor looks up every required
 * view under a root view and stores it in the activity's fields. Tappable views also get a
 * debouncing listener that forwards to the activity's single click(View) method. Each of those
 * tappable views is also kept in one of this object's own View fields, so that unbind() can later
 * detach its listener. unbind() works once per binding: it nulls the activity's view fields and
 * every listener, and a second call throws. The constructor also resolves a white color into the
 * activity's whiteText field.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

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
 * Implements Unbinder so the activity can keep this object and release all view references in one
 * call when it is torn down.
 */
public class TemporaryAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), which uses null as
   * its marker that the bindings are already cleared.
   */
  private TemporaryAccountActivity target;

  /**
   * Each View field below holds one of the 24 views that received a click listener in the
   * constructor. It is kept only so unbind() can call setOnClickListener(null) on it. Use the
   * names as they stand, and keep each field paired with the view it was assigned.
   */
  private View view2131297550;

  private View view2131297765;

  private View view2131297949;

  private View view2131298478;

  private View view2131297991;

  private View view2131297992;

  private View view2131298216;

  private View view2131298652;

  private View view2131298375;

  private View view2131298256;

  private View view2131297926;

  private View view2131297640;

  private View view2131301070;

  private View view2131301277;

  private View view2131301841;

  private View view2131300819;

  private View view2131297639;

  private View view2131296503;

  private View view2131298517;

  private View view2131298518;

  private View view2131298519;

  private View view2131298520;

  private View view2131298521;

  private View view2131303352;

  /**
   * Convenience entry that searches the window's decor view. The activity's content view must
   * already be set, or the required lookups below will fail.
   */
  @UiThread
  public TemporaryAccountActivity_ViewBinding(TemporaryAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemporaryAccountActivity_ViewBinding(final TemporaryAccountActivity target, View source) {
    this.target = target;

    // Display-only views such as this one are just looked up and cast, with no listener attached.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A single local reused for each clickable view: it is found, cast into the activity field,
    // remembered in the matching View field, and then given its listener.
    View view;
    // The description names both the field and the 'click' method, so a lookup failure says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'click'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131297550 = view;
    // Debouncing drops a click that arrives before the previous one has been released on the main
    // thread, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same click(v). The activity tells the
        // sources apart by the view passed in, so each clickable view needs a distinct id.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu2, "field 'iv_menu2' and method 'click'");
    target.iv_menu2 = Utils.castView(view, R.id.iv_menu2, "field 'iv_menu2'", ImageView.class);
    view2131297765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temporary_account, "field 'iv_temporary_account' and method 'click'");
    target.iv_temporary_account = Utils.castView(view, R.id.iv_temporary_account, "field 'iv_temporary_account'", ImageView.class);
    view2131297949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Layout containers are bound without listeners so the activity can show, hide or reposition
    // them itself.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
    target.rl_tou = Utils.findRequiredViewAsType(source, R.id.rl_tou, "field 'rl_tou'", RelativeLayout.class);
    // The field name here is camelCase while the id uses underscores; the binding links the two by
    // the id, so renaming either side means updating this line.
    view = Utils.findRequiredView(source, R.id.ll_realtime, "field 'llRealtime' and method 'click'");
    target.llRealtime = Utils.castView(view, R.id.ll_realtime, "field 'llRealtime'", LinearLayout.class);
    view2131298478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The label inside the realtime container is bound separately, since the container, not the
    // label, receives clicks.
    target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.rl_weekmonth = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'rl_weekmonth'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "field 'iv_weekmonth_back' and method 'click'");
    target.iv_weekmonth_back = Utils.castView(view, R.id.iv_weekmonth_back, "field 'iv_weekmonth_back'", ImageView.class);
    view2131297991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These week/month header views carry no listener; only the back and sort icons around them
    // are clickable.
    target.ll_weekmonth_week = Utils.findRequiredViewAsType(source, R.id.ll_weekmonth_week, "field 'll_weekmonth_week'", LinearLayout.class);
    target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
    target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_sort, "field 'iv_weekmonth_sort' and method 'click'");
    target.iv_weekmonth_sort = Utils.castView(view, R.id.iv_weekmonth_sort, "field 'iv_weekmonth_sort'", ImageView.class);
    view2131297992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'click'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    view2131298216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    // Underline-style views such as viewWeek are bound as plain View, so no cast or class check is
    // applied.
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'click'");
    target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    view2131298652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
    // Day, week and month tabs follow the same pattern, each pairing a clickable container with a
    // separately bound label and indicator view.
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'click'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    view2131298375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_freestyle, "field 'll_freestyle' and method 'click'");
    target.ll_freestyle = Utils.castView(view, R.id.ll_freestyle, "field 'll_freestyle'", LinearLayout.class);
    view2131298256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Unlike the other tabs, the freestyle tab has no text label bound here, only its container
    // and indicator.
    target.view_freestyle = Utils.findRequiredView(source, R.id.view_freestyle, "field 'view_freestyle'");

    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'click'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_sort, "field 'iv_custom_sort' and method 'click'");
    target.iv_custom_sort = Utils.castView(view, R.id.iv_custom_sort, "field 'iv_custom_sort'", ImageView.class);
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The date label between the previous and next buttons has no listener of its own; paging
    // happens through tv_last and tv_next.
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.tv_colendardate = Utils.findRequiredViewAsType(source, R.id.tv_colendardate, "field 'tv_colendardate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'click'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    view2131301070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'click'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131301277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The calendar widget is this app's own CalendarView class, so the layout element must be that
    // class or the typed lookup throws.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_count_price = Utils.findRequiredViewAsType(source, R.id.ll_count_price, "field 'll_count_price'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_statistics, "field 'tv_statistics' and method 'click'");
    // castView checks against ImageView, so the element with this id must be an ImageView even
    // though its field is named like a text view.
    target.tv_statistics = Utils.castView(view, R.id.tv_statistics, "field 'tv_statistics'", ImageView.class);
    view2131303352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Summary labels are bound for display only, with no listener attached.
    target.tv_hkkh = Utils.findRequiredViewAsType(source, R.id.tv_hkkh, "field 'tv_hkkh'", TextView.class);
    target.tv_skje = Utils.findRequiredViewAsType(source, R.id.tv_skje, "field 'tv_skje'", TextView.class);
    target.ll_custom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'll_custom'", LinearLayout.class);
    // Start and end time labels are clickable. Their taps reach the same click(v) method as every
    // other control here.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'click'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view2131301841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'click'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view2131300819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_back, "field 'iv_custom_back' and method 'click'");
    target.iv_custom_back = Utils.castView(view, R.id.iv_custom_back, "field 'iv_custom_back'", ImageView.class);
    view2131297639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The refresh container and the list it wraps are bound without listeners; any refresh or
    // adapter wiring is left to the activity.
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'click'");
    target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", Button.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
    // The search box has no listener here, so any text handling must be attached by the activity
    // itself.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // Filter tabs one to three each bind a clickable container, a label and an indicator view.
    view = Utils.findRequiredView(source, R.id.ll_screen_1, "field 'll_screen_1' and method 'click'");
    target.ll_screen_1 = Utils.castView(view, R.id.ll_screen_1, "field 'll_screen_1'", LinearLayout.class);
    view2131298517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_screen_1 = Utils.findRequiredViewAsType(source, R.id.tv_screen_1, "field 'tv_screen_1'", TextView.class);
    target.view_screen_1 = Utils.findRequiredView(source, R.id.view_screen_1, "field 'view_screen_1'");
    view = Utils.findRequiredView(source, R.id.ll_screen_2, "field 'll_screen_2' and method 'click'");
    target.ll_screen_2 = Utils.castView(view, R.id.ll_screen_2, "field 'll_screen_2'", LinearLayout.class);
    view2131298518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_screen_2 = Utils.findRequiredViewAsType(source, R.id.tv_screen_2, "field 'tv_screen_2'", TextView.class);
    target.view_screen_2 = Utils.findRequiredView(source, R.id.view_screen_2, "field 'view_screen_2'");
    view = Utils.findRequiredView(source, R.id.ll_screen_3, "field 'll_screen_3' and method 'click'");
    target.ll_screen_3 = Utils.castView(view, R.id.ll_screen_3, "field 'll_screen_3'", LinearLayout.class);
    view2131298519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_screen_3 = Utils.findRequiredViewAsType(source, R.id.tv_screen_3, "field 'tv_screen_3'", TextView.class);
    target.view_screen_3 = Utils.findRequiredView(source, R.id.view_screen_3, "field 'view_screen_3'");
    // Indicators four and five are bound as fields even though their containers, below, get no
    // activity field.
    target.view_screen_4 = Utils.findRequiredView(source, R.id.view_screen_4, "field 'view_screen_4'");
    target.view_screen_5 = Utils.findRequiredView(source, R.id.view_screen_5, "field 'view_screen_5'");
    // ll_screen_4 and ll_screen_5 are looked up only for their click binding. The only reference
    // to each is this object's View field, which unbind() uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_screen_4, "method 'click'");
    view2131298520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen_5, "method 'click'");
    view2131298521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    // The color is resolved through the root's context, and ContextCompat.getColor picks the right
    // resource call for the running API level.
    Context context = source.getContext();
    // whiteText receives a resolved ARGB int, not a resource id, so the activity can pass it
    // directly to setTextColor.
    target.whiteText = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled at once while the old reference is still used
    // below.
    TemporaryAccountActivity target = this.target;
    // A second call finds target already null and throws, which rejects a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field assigned in the constructor leaves the activity holding no view
    // references once the bindings are released.
    target.tv_title = null;
    target.iv_back = null;
    target.iv_menu2 = null;
    target.iv_temporary_account = null;
    target.rl_parent = null;
    target.bettom_view_layout = null;
    target.rl_tou = null;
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
    target.tv_info = null;
    target.tv_price = null;
    target.ll_count_price = null;
    target.tv_statistics = null;
    target.tv_hkkh = null;
    target.tv_skje = null;
    target.ll_custom = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.iv_custom_back = null;
    target.rl_refresh = null;
    target.rv_list = null;
    target.bt_new = null;
    target.rl_new = null;
    target.et_search = null;
    target.ll_screen_1 = null;
    target.tv_screen_1 = null;
    target.view_screen_1 = null;
    target.ll_screen_2 = null;
    target.tv_screen_2 = null;
    target.view_screen_2 = null;
    target.ll_screen_3 = null;
    target.tv_screen_3 = null;
    target.view_screen_3 = null;
    target.view_screen_4 = null;
    target.view_screen_5 = null;

    // Each anonymous listener captured the activity, so removing it from its view breaks the link
    // from view back to activity; the stored reference is then dropped too.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;
    view2131297949.setOnClickListener(null);
    view2131297949 = null;
    view2131298478.setOnClickListener(null);
    view2131298478 = null;
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
    view2131297992.setOnClickListener(null);
    view2131297992 = null;
    view2131298216.setOnClickListener(null);
    view2131298216 = null;
    view2131298652.setOnClickListener(null);
    view2131298652 = null;
    view2131298375.setOnClickListener(null);
    view2131298375 = null;
    view2131298256.setOnClickListener(null);
    view2131298256 = null;

    // The same detach-then-null step repeats for every clickable view, in the order the fields are
    // declared rather than the order they were bound.
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
    view2131301070.setOnClickListener(null);
    view2131301070 = null;
    view2131301277.setOnClickListener(null);
    view2131301277 = null;
    view2131301841.setOnClickListener(null);
    view2131301841 = null;
    view2131300819.setOnClickListener(null);
    view2131300819 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131298517.setOnClickListener(null);
    view2131298517 = null;
    view2131298518.setOnClickListener(null);
    view2131298518 = null;
    view2131298519.setOnClickListener(null);
    view2131298519 = null;
    // ll_screen_4 and ll_screen_5 are released only here, because they have no activity field to
    // clear above.
    view2131298520.setOnClickListener(null);
    view2131298520 = null;
    view2131298521.setOnClickListener(null);
    view2131298521 = null;
    // tv_statistics was bound later in the constructor but is declared last among the fields,
    // which is why it is released last.
    view2131303352.setOnClickListener(null);
    view2131303352 = null;
  }
}
