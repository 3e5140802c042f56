/*
 * Connects an OtherIncomeListActivity to its laid-out views. The constructor looks up each view by
 * resource id, stores fifteen of them in the activity's own fields, and gives thirteen a
 * debouncing click listener. Every one of those listeners forwards to the activity's single
 * onViewClick handler. The views that got a listener are also kept in this object's fields, so
 * that unbind can detach them later. unbind may run only once: it nulls the activity's view fields
 * and drops the listeners, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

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

public class OtherIncomeListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value here is the marker that the bindings were
   * already cleared.
   */
  private OtherIncomeListActivity target;

  /**
   * These thirteen fields keep each view that received a click listener, including views the
   * activity has no field for, so that unbind can remove the listeners again.
   */
  private View btNewView;
  private View ivSortTimeView;
  private View ivWeekmonthStatisticsView;
  private View tvStatisticsView;
  private View ivFilterView;
  private View titleLeftImgView;
  private View ivSettingView;
  private View llFreestyleView;
  private View llRealtimeView;
  private View llWeekView;
  private View llMonthView;
  private View ivWeekmonthBackView;
  private View ivSortTimeWeekView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window.
   * The layout must already be set, or the required lookups below throw.
   */
  @UiThread
  public OtherIncomeListActivity_ViewBinding(OtherIncomeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIncomeListActivity_ViewBinding(final OtherIncomeListActivity target, View source) {
    // Kept so that unbind can reach the activity's fields. Each anonymous listener below also
    // captures target.
    this.target = target;

    // Reused as a scratch reference for each view that needs both a lookup and a listener.
    View view;
    // Throws if the id is absent from source or the view is not the requested type. The quoted
    // description names the field in that error.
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
    // bt_new needs both a field and a click handler, so the view is found once, cast for the
    // field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'onViewClick'");
    target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", DragFloatImageView.class);
    btNewView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners call the same method with the clicked view, so onViewClick must
        // tell them apart by v's id.
        target.onViewClick(v);
      }
    });
    target.allNumTv = Utils.findRequiredViewAsType(source, R.id.sheet_all_num, "field 'allNumTv'", TextView.class);
    target.allPriceTv = Utils.findRequiredViewAsType(source, R.id.sheet_all_price, "field 'allPriceTv'", TextView.class);
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.typeRecycler, "field 'typeRecycler'", RecyclerView.class);
    // Same pattern as bt_new: the field and the listener share one lookup.
    view = Utils.findRequiredView(source, R.id.iv_sort_time, "field 'ivSortTime' and method 'onViewClick'");
    target.ivSortTime = Utils.castView(view, R.id.iv_sort_time, "field 'ivSortTime'", ImageView.class);
    ivSortTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // From here on, the views get only a listener. The activity stores no field for them, so this
    // object's field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_statistics, "method 'onViewClick'");
    ivWeekmonthStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics, "method 'onViewClick'");
    tvStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClick'");
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // ll_freestyle, ll_realtime, ll_week and ll_month are wired identically. Any difference in
    // behaviour lives in onViewClick's handling of each id.
    view = Utils.findRequiredView(source, R.id.ll_freestyle, "method 'onViewClick'");
    llFreestyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_realtime, "method 'onViewClick'");
    llRealtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'onViewClick'");
    llWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClick'");
    llMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "method 'onViewClick'");
    ivWeekmonthBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This is the last listener. Adding a new clickable view means adding a field, a lookup here
    // and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.iv_sort_time_week, "method 'onViewClick'");
    ivSortTimeWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherIncomeListActivity target = this.target;
    // Guards against a double unbind. The second call finds target already null and throws instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a call to unbind from inside the steps below would also hit
    // the guard.
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the layout is no longer
    // in use.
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
    target.allNumTv = null;
    target.allPriceTv = null;
    target.typeRecycler = null;
    target.ivSortTime = null;

    // Removing each listener breaks the view's hold on the anonymous listener, which captures
    // target. Each field is then nulled so this object keeps no views either.
    btNewView.setOnClickListener(null);
    btNewView = null;
    ivSortTimeView.setOnClickListener(null);
    ivSortTimeView = null;
    ivWeekmonthStatisticsView.setOnClickListener(null);
    ivWeekmonthStatisticsView = null;
    tvStatisticsView.setOnClickListener(null);
    tvStatisticsView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llFreestyleView.setOnClickListener(null);
    llFreestyleView = null;
    llRealtimeView.setOnClickListener(null);
    llRealtimeView = null;
    llWeekView.setOnClickListener(null);
    llWeekView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    ivWeekmonthBackView.setOnClickListener(null);
    ivWeekmonthBackView = null;
    // The order matches the constructor. Every listener field is non-null here, because the
    // constructor set all of them or threw.
    ivSortTimeWeekView.setOnClickListener(null);
    ivSortTimeWeekView = null;
  }
}
