/*
 * Connects a ReceivableAdjustActivity to its layout: the list with pull-to-refresh, the search
 * box, the time filter rows and the totals. The constructor finds each required view by id under a
 * root view and assigns it to the activity. Tappable views get a debounced listener that forwards
 * to the activity's single onViewClick method, and they are also stored here. unbind clears the
 * activity's fields, then removes the listeners, and throws if it is called twice.
 */
package com.melsania.buy.youmaimai.ui.receivableadjust;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceivableAdjustActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; nulling it in unbind marks the binding as spent, so a repeat call
   * fails.
   */
  private ReceivableAdjustActivity target;

  /**
   * These references exist only so unbind can detach listeners; four of the views have no field on
   * the activity, so this is the only handle to them.
   */
  private View tvTitle2View;

  private View tvPurchase2View;

  private View ivFilterView;

  private View ivBack2View;

  private View llRealtimeView;

  private View llWeekView;

  private View llMonthView;

  private View ivWeekmonthBackView;

  @UiThread
  public ReceivableAdjustActivity_ViewBinding(ReceivableAdjustActivity target) {
    // The window's decor view is used as the root, so setContentView must run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableAdjustActivity_ViewBinding(final ReceivableAdjustActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields with no click handling: each lookup throws, naming the field, if the id is
    // absent or the view is not of the expected class.
    target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
    // The refresh container is checked against the SmartRefreshLayout type, so replacing it in the
    // layout with another class breaks binding at startup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'timeLayout'", LinearLayout.class);
    target.weekLayout = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'weekLayout'", RelativeLayout.class);
    target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
    target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
    target.rl_recycler = Utils.findRequiredViewAsType(source, R.id.rl_recycler, "field 'rl_recycler'", RelativeLayout.class);
    target.allNumTv = Utils.findRequiredViewAsType(source, R.id.sheet_all_num, "field 'allNumTv'", TextView.class);
    target.allPriceTv = Utils.findRequiredViewAsType(source, R.id.sheet_all_price, "field 'allPriceTv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Title, purchase and filter views are both fields and click targets: found once, cast to the
    // field type, then kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tv_title2' and method 'onViewClick'");
    target.tv_title2 = Utils.castView(view, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    tvTitle2View = view;
    // Debouncing keeps a rapid double tap from reaching onViewClick twice; every handler passes
    // the tapped view, and the activity switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase2, "field 'tv_purchase2' and method 'onViewClick'");
    target.tv_purchase2 = Utils.castView(view, R.id.tv_purchase2, "field 'tv_purchase2'", TextView.class);
    tvPurchase2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'onViewClick'");
    target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on, the views are bound for taps only, such as the back arrows and the realtime,
    // week and month rows.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClick'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivableAdjustActivity target = this.target;
    // A second unbind throws rather than silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object
    // lives on; code that runs later must expect null.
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
    target.allNumTv = null;
    target.allPriceTv = null;
    target.title_tv = null;
    target.tv_title2 = null;
    target.tv_purchase2 = null;
    target.iv_filter = null;

    // Each listener is cleared before its reference is dropped, because the listener captures the
    // activity and would otherwise keep it reachable from the view.
    tvTitle2View.setOnClickListener(null);
    tvTitle2View = null;
    tvPurchase2View.setOnClickListener(null);
    tvPurchase2View = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    llRealtimeView.setOnClickListener(null);
    llRealtimeView = null;
    llWeekView.setOnClickListener(null);
    llWeekView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    ivWeekmonthBackView.setOnClickListener(null);
    ivWeekmonthBackView = null;
  }
}
