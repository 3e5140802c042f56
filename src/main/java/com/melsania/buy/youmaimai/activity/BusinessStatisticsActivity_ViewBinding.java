/*
 * Binds the statistics screen's views onto activity fields, attaches click handlers and resolves
 * two colours. Six views (back, day, week, month and the two statistics views) are looked up, cast
 * and kept in private fields. Each gets a DebouncingOnClickListener that forwards to
 * target.click(View), so one activity method serves all six and must tell them apart by view. The
 * other views are only looked up and typed. unbind() nulls every view field on the activity, then
 * removes the six listeners through the kept references.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() uses null to detect a second call.
   */
  private BusinessStatisticsActivity target;

  /**
   * Kept, like the five fields below, so unbind() can detach the listener after the activity's own
   * field has been nulled.
   */
  private View ivBackView;

  private View llDayView;

  private View llWeekView;

  private View llMonthView;

  private View tvAllstatisticsView;

  private View tvStatisticsView;

  @UiThread
  public BusinessStatisticsActivity_ViewBinding(BusinessStatisticsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessStatisticsActivity_ViewBinding(final BusinessStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so the error for a missing id
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'click'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // passed on, so quick repeated taps do not reach click() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'll_day' and method 'click'");
    target.ll_day = Utils.castView(view, R.id.ll_day, "field 'll_day'", LinearLayout.class);
    llDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, R.id.ll_week, "field 'll_week' and method 'click'");
    target.ll_week = Utils.castView(view, R.id.ll_week, "field 'll_week'", LinearLayout.class);
    llWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'll_month' and method 'click'");
    target.ll_month = Utils.castView(view, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    llMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.businessVolume = Utils.findRequiredViewAsType(source, R.id.business_volume, "field 'businessVolume'", TextView.class);
    target.godNum = Utils.findRequiredViewAsType(source, R.id.god_num_, "field 'godNum'", TextView.class);
    target.busGoodsNum = Utils.findRequiredViewAsType(source, R.id.bus_goods_num, "field 'busGoodsNum'", TextView.class);
    target.busOrderNum = Utils.findRequiredViewAsType(source, R.id.bus_order_num, "field 'busOrderNum'", TextView.class);
    target.rv_sales = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'rv_sales'", RecyclerView.class);
    target.refresh_sales = Utils.findRequiredViewAsType(source, R.id.refresh_sales, "field 'refresh_sales'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_sale = Utils.findRequiredViewAsType(source, R.id.rl_sale, "field 'rl_sale'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_allstatistics_businessstatistics, "field 'tv_allstatistics' and method 'click'");
    target.tv_allstatistics = Utils.castView(view, R.id.tv_allstatistics_businessstatistics, "field 'tv_allstatistics'", TextView.class);
    tvAllstatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_businessstatistics, "field 'tv_statistics' and method 'click'");
    // castView throws if the view under this id is not an ImageView, naming the field in the
    // message.
    target.tv_statistics = Utils.castView(view, R.id.tv_statistics_businessstatistics, "field 'tv_statistics'", ImageView.class);
    tvStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });

    // Colours are resolved from the source view's context and stored as ints on the activity.
    // unbind() leaves them in place, since they hold no reference to the views.
    Context context = source.getContext();
    target.blueNormal = ContextCompat.getColor(context, R.color.blue_3f99f6);
    target.grayText3 = ContextCompat.getColor(context, R.color.gray_text3);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessStatisticsActivity target = this.target;
    // A second unbind() call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tvDay = null;
    target.viewDay = null;
    target.ll_day = null;
    target.tvWeek = null;
    target.viewWeek = null;
    target.ll_week = null;
    target.tvMonth = null;
    target.viewMonth = null;
    target.ll_month = null;
    target.tvDate = null;
    target.businessVolume = null;
    target.godNum = null;
    target.busGoodsNum = null;
    target.busOrderNum = null;
    target.rv_sales = null;
    target.refresh_sales = null;
    target.ll_empty = null;
    target.rl_sale = null;
    target.tv_allstatistics = null;
    target.tv_statistics = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity from
    // these views; the kept fields are the only handles left, because the activity's fields were
    // nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llDayView.setOnClickListener(null);
    llDayView = null;
    llWeekView.setOnClickListener(null);
    llWeekView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    tvAllstatisticsView.setOnClickListener(null);
    tvAllstatisticsView = null;
    tvStatisticsView.setOnClickListener(null);
    tvStatisticsView = null;
  }
}
