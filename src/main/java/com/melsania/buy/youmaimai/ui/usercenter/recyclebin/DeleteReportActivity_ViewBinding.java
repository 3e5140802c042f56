/*
 * Binds the views of a DeleteReportActivity to its fields and routes taps on thirteen views to the
 * activity's single click method. The constructor looks up every view under one root, checks its
 * type, stores eighteen of them in the activity's fields and attaches a debounced listener to each
 * clickable one. Each clickable view is also kept in a field of this class, so unbind can later
 * remove its listener. The binding must be built on the UI thread after the layout is in place,
 * and unbind may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeleteReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared, and a
   * second unbind fails on that.
   */
  private DeleteReportActivity target;

  /**
   * This and the following view fields keep each clickable view, including those with no matching
   * activity field, so unbind can detach their listeners.
   */
  private View view2131300322;

  private View view2131301072;

  private View view2131301636;

  private View view2131301783;

  private View view2131301151;

  private View view2131297627;

  private View view2131297628;

  private View view2131297550;

  private View view2131298477;

  private View view2131298216;

  private View view2131298652;

  private View view2131298375;

  private View view2131297951;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  @UiThread
  public DeleteReportActivity_ViewBinding(DeleteReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source, and each cast throws if the
   * view has another type, so a layout change shows up here rather than as a later null.
   */
  @UiThread
  public DeleteReportActivity_ViewBinding(final DeleteReportActivity target, View source) {
    this.target = target;

    View view;
    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    // The description names both the field and the method, so a lookup failure reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_add_report, "field 'tv_add_report' and method 'click'");
    target.tv_add_report = Utils.castView(view, R.id.tv_add_report, "field 'tv_add_report'", TextView.class);
    view2131300322 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another debounced click
    // is still pending on the main thread, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same click method with the tapped view, which is the only thing
        // that tells the controls apart.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'click'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    view2131301072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'click'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131301636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'tv_site' and method 'click'");
    target.tv_site = Utils.castView(view, R.id.tv_site, "field 'tv_site'", TextView.class);
    view2131301783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_real_time = Utils.findRequiredViewAsType(source, R.id.tv_real_time, "field 'tv_real_time'", TextView.class);
    target.tv_start_end_time = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tv_start_end_time'", TextView.class);
    target.ll_show_time_screen = Utils.findRequiredViewAsType(source, R.id.ll_show_time_screen, "field 'll_show_time_screen'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // This view is stored as a plain View, so it needs neither a type check nor a cast.
    target.v_site_line = Utils.findRequiredView(source, R.id.v_site_line, "field 'v_site_line'");
    view = Utils.findRequiredView(source, R.id.iv_count, "field 'iv_count' and method 'click'");
    target.iv_count = Utils.castView(view, R.id.iv_count, "field 'iv_count'", ImageView.class);
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_count_screen, "field 'iv_count_screen' and method 'click'");
    target.iv_count_screen = Utils.castView(view, R.id.iv_count_screen, "field 'iv_count_screen'", ImageView.class);
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_bottom_left = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'tv_bottom_left'", TextView.class);
    target.tv_bottom_right = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'tv_bottom_right'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // From here on the views only get listeners; the activity has no field for them, so the view
    // fields of this class are their only reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_time, "method 'click'");
    view2131298477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_day, "method 'click'");
    view2131298216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'click'");
    view2131298652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'click'");
    view2131298375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time_back, "method 'click'");
    view2131297951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears the activity's reference first, then nulls its eighteen fields and detaches all
   * thirteen listeners; subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeleteReportActivity target = this.target;
    // A second unbind throws instead of silently passing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_site = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.tv_add_report = null;
    target.tv_left = null;
    target.tv_right = null;
    target.tv_site = null;
    target.tv_menu = null;
    target.tv_real_time = null;
    target.tv_start_end_time = null;
    target.ll_show_time_screen = null;
    target.ll_time = null;
    target.v_site_line = null;
    target.iv_count = null;
    target.iv_count_screen = null;
    target.tv_bottom_left = null;
    target.tv_bottom_right = null;
    target.ll_bottom = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // a destroyed activity reachable.
    view2131300322.setOnClickListener(null);
    view2131300322 = null;
    view2131301072.setOnClickListener(null);
    view2131301072 = null;
    view2131301636.setOnClickListener(null);
    view2131301636 = null;
    view2131301783.setOnClickListener(null);
    view2131301783 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131298477.setOnClickListener(null);
    view2131298477 = null;
    view2131298216.setOnClickListener(null);
    view2131298216 = null;
    view2131298652.setOnClickListener(null);
    view2131298652 = null;
    view2131298375.setOnClickListener(null);
    view2131298375 = null;
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
  }
}
