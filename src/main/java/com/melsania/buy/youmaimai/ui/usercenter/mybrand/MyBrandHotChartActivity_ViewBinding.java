/*
 * Connects MyBrandHotChartActivity's annotated view fields and its tv_menu click method to the
 * views of an inflated layout, then releases them. The constructor looks up each id under a source
 * view and fails with a message naming the field when a view is missing or of the wrong type. It
 * also routes tv_menu clicks to onViewClicked through a debouncing listener. unbind clears every
 * field the constructor set and detaches that listener, and it may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.chart.DountChartTEView;

public class MyBrandHotChartActivity_ViewBinding implements Unbinder {
  private MyBrandHotChartActivity target;

  private View tvMenuView;

  @UiThread
  public MyBrandHotChartActivity_ViewBinding(MyBrandHotChartActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrandHotChartActivity_ViewBinding(final MyBrandHotChartActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    // The view is kept so unbind can remove its listener after the target's field has been
    // cleared.
    tvMenuView = view;
    // The debouncing listener ignores a click that arrives before the previous one has cleared on
    // the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_mybrand_name = Utils.findRequiredViewAsType(source, R.id.tv_mybrand_name, "field 'tv_mybrand_name'", TextView.class);
    target.tv_my_brand_hot_chart_province_title = Utils.findRequiredViewAsType(source, R.id.tv_my_brand_hot_chart_province_title, "field 'tv_my_brand_hot_chart_province_title'", TextView.class);
    target.tv_my_brand_hot_chart_province = Utils.findRequiredViewAsType(source, R.id.tv_my_brand_hot_chart_province, "field 'tv_my_brand_hot_chart_province'", TextView.class);
    target.tv_my_brand_hot_chart_sum_title = Utils.findRequiredViewAsType(source, R.id.tv_my_brand_hot_chart_sum_title, "field 'tv_my_brand_hot_chart_sum_title'", TextView.class);
    target.tv_my_brand_hot_chart_sum = Utils.findRequiredViewAsType(source, R.id.tv_my_brand_hot_chart_sum, "field 'tv_my_brand_hot_chart_sum'", TextView.class);
    target.rv_receivable_log = Utils.findRequiredViewAsType(source, R.id.rv_receivable_log, "field 'rv_receivable_log'", RecyclerView.class);
    target.chartDountHomeTon1gji4 = Utils.findRequiredViewAsType(source, R.id.chart_dount_home_ton1gji4, "field 'chartDountHomeTon1gji4'", DountChartTEView.class);
    target.tv_mybrand_area = Utils.findRequiredViewAsType(source, R.id.tv_mybrand_area, "field 'tv_mybrand_area'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBrandHotChartActivity target = this.target;
    // A null target means the bindings were already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.tv_mybrand_name = null;
    target.tv_my_brand_hot_chart_province_title = null;
    target.tv_my_brand_hot_chart_province = null;
    target.tv_my_brand_hot_chart_sum_title = null;
    target.tv_my_brand_hot_chart_sum = null;
    target.rv_receivable_log = null;
    target.chartDountHomeTon1gji4 = null;
    target.tv_mybrand_area = null;

    // Removing the listener drops its captured reference to the activity.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
