/*
 * Connects a DisassemblyListActivity to its layout. The constructor looks up each required view by
 * resource id under a root view, casts it into the matching field of the activity, and attaches
 * click listeners to eight views that all forward to target.onViewClick. The View references kept
 * in the private fields exist only so unbind can detach those listeners later. Construction must
 * happen after the activity's content is in its window, and unbind can succeed only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DisassemblyListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, which sets it back to null.
   */
  private DisassemblyListActivity target;

  /**
   * These are the eight click targets; bt_new and iv_menu are also stored in activity fields,
   * while the other six are kept only here.
   */
  private View btNewView;
  private View ivMenuView;
  private View llRealtimeView;
  private View llWeekView;
  private View llMonthView;
  private View ivWeekmonthBackView;
  private View ivBackView;
  private View tvBackView;

  @UiThread
  public DisassemblyListActivity_ViewBinding(DisassemblyListActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already be in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisassemblyListActivity_ViewBinding(final DisassemblyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'timeLayout'", LinearLayout.class);
    target.weekLayout = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'weekLayout'", RelativeLayout.class);
    target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
    target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
    target.rl_recycler = Utils.findRequiredViewAsType(source, R.id.rl_recycler, "field 'rl_recycler'", RelativeLayout.class);
    // A view that is both a field and a click target is found once, cast into the field, and kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'onViewClick'");
    target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", DragFloatImageView.class);
    btNewView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which passes
    // the clicked view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.num_ll = Utils.findRequiredViewAsType(source, R.id.num_ll, "field 'num_ll'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu2' and method 'onViewClick'");
    // The field is iv_menu2, but the id looked up and cast is iv_menu.
    target.iv_menu2 = Utils.castView(view, R.id.iv_menu, "field 'iv_menu2'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // Click-only view with no activity field; onViewClick receives the clicked view, which is its
    // only way to tell these eight sources apart.
    view = Utils.findRequiredView(source, R.id.ll_realtime, "method 'onViewClick'");
    llRealtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'onViewClick'");
    llWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClick'");
    llMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "method 'onViewClick'");
    ivWeekmonthBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
    tvBackView = view;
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
    DisassemblyListActivity target = this.target;
    // A second call finds target already null and throws, so unbind is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field so the activity no longer reaches these views after unbind.
    target.tvRealtime = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.timeLayout = null;
    target.weekLayout = null;
    target.tv_weekmonth_date = null;
    target.tv_weekmonth = null;
    target.rl_recycler = null;
    target.bt_new = null;
    target.num_ll = null;
    target.tv_title = null;
    target.iv_menu2 = null;
    target.ll_empty = null;

    // Detaches each listener before dropping the reference; the anonymous listeners capture the
    // activity, so leaving them set would keep it reachable from the views.
    btNewView.setOnClickListener(null);
    btNewView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llRealtimeView.setOnClickListener(null);
    llRealtimeView = null;
    llWeekView.setOnClickListener(null);
    llWeekView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    ivWeekmonthBackView.setOnClickListener(null);
    ivWeekmonthBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
