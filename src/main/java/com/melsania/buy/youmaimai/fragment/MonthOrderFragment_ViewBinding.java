package com.melsania.buy.youmaimai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link MonthOrderFragment} (written by tools/genbindings.py). */
public class MonthOrderFragment_ViewBinding implements Unbinder {
  private MonthOrderFragment target;

  private View view_tv_statistics;

  private View view_ll_day;

  private View view_ll_week;

  private View view_ll_month;

  private View view_ll_freestyle;

  private View view_iv_filter;

  @UiThread
  public MonthOrderFragment_ViewBinding(final MonthOrderFragment target, View source) {
    this.target = target;

    View view;
    target.llAging = Utils.findRequiredViewAsType(source, R.id.ll_aging, "field 'llAging'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'click'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    view_ll_day = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'click'");
    target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    view_ll_week = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'click'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    view_ll_month = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_freestyle, "field 'll_freestyle' and method 'click'");
    target.ll_freestyle = Utils.castView(view, R.id.ll_freestyle, "field 'll_freestyle'", LinearLayout.class);
    view_ll_freestyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tv_freestyle = Utils.findRequiredViewAsType(source, R.id.tv_freestyle, "field 'tv_freestyle'", TextView.class);
    target.view_freestyle = Utils.findRequiredViewAsType(source, R.id.view_freestyle, "field 'view_freestyle'", View.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvAging = Utils.findRequiredViewAsType(source, R.id.tv_aging, "field 'tvAging'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.viewDay = Utils.findRequiredViewAsType(source, R.id.view_day, "field 'viewDay'", View.class);
    target.viewWeek = Utils.findRequiredViewAsType(source, R.id.view_week, "field 'viewWeek'", View.class);
    target.viewMonth = Utils.findRequiredViewAsType(source, R.id.view_month, "field 'viewMonth'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_statistics, "field 'tvStatistics' and method 'click'");
    target.tvStatistics = Utils.castView(view, R.id.tv_statistics, "field 'tvStatistics'", ImageView.class);
    view_tv_statistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_sales = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'rv_sales'", RecyclerView.class);
    target.refresh_sales = Utils.findRequiredViewAsType(source, R.id.refresh_sales, "field 'refresh_sales'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_sale = Utils.findRequiredViewAsType(source, R.id.rl_sale, "field 'rl_sale'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'click'");
    view_iv_filter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });

    Context context = source.getContext();
    target.grayText3 = ContextCompat.getColor(context, R.color.gray_text3);
    target.blueNormal = ContextCompat.getColor(context, R.color.blue_3f99f6);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAging = null;
    target.llDay = null;
    target.llWeek = null;
    target.llMonth = null;
    target.back = null;
    target.tv_title = null;
    target.ll_freestyle = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tv_freestyle = null;
    target.view_freestyle = null;
    target.tvMonth = null;
    target.tvAging = null;
    target.tvDate = null;
    target.viewDay = null;
    target.viewWeek = null;
    target.viewMonth = null;
    target.tvStatistics = null;
    target.rv_sales = null;
    target.refresh_sales = null;
    target.ll_empty = null;
    target.rl_sale = null;

    view_tv_statistics.setOnClickListener(null);
    view_tv_statistics = null;

    view_ll_day.setOnClickListener(null);
    view_ll_day = null;

    view_ll_week.setOnClickListener(null);
    view_ll_week = null;

    view_ll_month.setOnClickListener(null);
    view_ll_month = null;

    view_ll_freestyle.setOnClickListener(null);
    view_ll_freestyle = null;

    view_iv_filter.setOnClickListener(null);
    view_iv_filter = null;
  }
}
