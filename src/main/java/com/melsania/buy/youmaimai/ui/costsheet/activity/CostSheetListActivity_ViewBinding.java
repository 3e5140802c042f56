package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link CostSheetListActivity} (written by tools/genbindings.py). */
public class CostSheetListActivity_ViewBinding implements Unbinder {
  private CostSheetListActivity target;

  private View view_title_left_img;

  private View view_iv_sao;

  private View view_iv_setting;

  private View view_ll_month;

  private View view_ll_freestyle;

  private View view_ll_week;

  private View view_iv_sort_time;

  private View view_ll_realtime;

  private View view_iv_weekmonth_statistics;

  private View view_iv_weekmonth_back;

  private View view_tv_statistics;

  private View view_iv_filter;

  private View view_bt_new;

  private View view_iv_sort_time_week;

  @UiThread
  public CostSheetListActivity_ViewBinding(final CostSheetListActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.typeRecycler, "field 'typeRecycler'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
    target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sort_time, "field 'ivSortTime' and method 'onViewClick'");
    target.ivSortTime = Utils.castView(view, R.id.iv_sort_time, "field 'ivSortTime'", ImageView.class);
    view_iv_sort_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'onViewClick'");
    target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", DragFloatImageView.class);
    view_bt_new = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_recycler = Utils.findRequiredViewAsType(source, R.id.rl_recycler, "field 'rl_recycler'", RelativeLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'timeLayout'", LinearLayout.class);
    target.weekLayout = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'weekLayout'", RelativeLayout.class);
    target.allNumTv = Utils.findRequiredViewAsType(source, R.id.sheet_all_num, "field 'allNumTv'", TextView.class);
    target.allPriceTv = Utils.findRequiredViewAsType(source, R.id.sheet_all_price, "field 'allPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    view_title_left_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sao, "method 'onViewClick'");
    view_iv_sao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClick'");
    view_iv_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClick'");
    view_ll_month = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_freestyle, "method 'onViewClick'");
    view_ll_freestyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'onViewClick'");
    view_ll_week = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_realtime, "method 'onViewClick'");
    view_ll_realtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_statistics, "method 'onViewClick'");
    view_iv_weekmonth_statistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "method 'onViewClick'");
    view_iv_weekmonth_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics, "method 'onViewClick'");
    view_tv_statistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClick'");
    view_iv_filter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort_time_week, "method 'onViewClick'");
    view_iv_sort_time_week = view;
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
    CostSheetListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchLayout = null;
    target.typeRecycler = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_weekmonth_date = null;
    target.tv_weekmonth = null;
    target.ivSortTime = null;
    target.tvRealtime = null;
    target.bt_new = null;
    target.rl_recycler = null;
    target.timeLayout = null;
    target.weekLayout = null;
    target.allNumTv = null;
    target.allPriceTv = null;

    view_title_left_img.setOnClickListener(null);
    view_title_left_img = null;

    view_iv_sao.setOnClickListener(null);
    view_iv_sao = null;

    view_iv_setting.setOnClickListener(null);
    view_iv_setting = null;

    view_ll_month.setOnClickListener(null);
    view_ll_month = null;

    view_ll_freestyle.setOnClickListener(null);
    view_ll_freestyle = null;

    view_ll_week.setOnClickListener(null);
    view_ll_week = null;

    view_iv_sort_time.setOnClickListener(null);
    view_iv_sort_time = null;

    view_ll_realtime.setOnClickListener(null);
    view_ll_realtime = null;

    view_iv_weekmonth_statistics.setOnClickListener(null);
    view_iv_weekmonth_statistics = null;

    view_iv_weekmonth_back.setOnClickListener(null);
    view_iv_weekmonth_back = null;

    view_tv_statistics.setOnClickListener(null);
    view_tv_statistics = null;

    view_iv_filter.setOnClickListener(null);
    view_iv_filter = null;

    view_bt_new.setOnClickListener(null);
    view_bt_new = null;

    view_iv_sort_time_week.setOnClickListener(null);
    view_iv_sort_time_week = null;
  }
}
