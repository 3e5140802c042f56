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

/** The ButterKnife binding of {@link AddTaskOrderFragment} (written by tools/genbindings.py). */
public class AddTaskOrderFragment_ViewBinding implements Unbinder {
  private AddTaskOrderFragment target;

  private View view_tv_statistics;

  private View view_ll_week;

  private View view_ll_month;

  private View view_ll_day;

  private View view_ddcz;

  @UiThread
  public AddTaskOrderFragment_ViewBinding(final AddTaskOrderFragment target, View source) {
    this.target = target;

    View view;
    target.refresh_sales = Utils.findRequiredViewAsType(source, R.id.refresh_sales, "field 'refresh_sales'", SmartRefreshLayout.class);
    target.rv_sales = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'rv_sales'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'click'");
    target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    view_ll_week = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.viewWeek = Utils.findRequiredViewAsType(source, R.id.view_week, "field 'viewWeek'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'click'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    view_ll_month = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.viewMonth = Utils.findRequiredViewAsType(source, R.id.view_month, "field 'viewMonth'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'click'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    view_ll_day = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewDay = Utils.findRequiredViewAsType(source, R.id.view_day, "field 'viewDay'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_statistics, "field 'tvStatistics' and method 'click'");
    target.tvStatistics = Utils.castView(view, R.id.tv_statistics, "field 'tvStatistics'", ImageView.class);
    view_tv_statistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_sale = Utils.findRequiredViewAsType(source, R.id.rl_sale, "field 'rl_sale'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ddcz, "field 'ddcz' and method 'click'");
    target.ddcz = Utils.castView(view, R.id.ddcz, "field 'ddcz'", TextView.class);
    view_ddcz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });

    Context context = source.getContext();
    target.blueNormal = ContextCompat.getColor(context, R.color.blue_3f99f6);
    target.grayText3 = ContextCompat.getColor(context, R.color.gray_text3);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTaskOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_sales = null;
    target.rv_sales = null;
    target.llWeek = null;
    target.tvWeek = null;
    target.viewWeek = null;
    target.llMonth = null;
    target.tvMonth = null;
    target.viewMonth = null;
    target.llDay = null;
    target.tvDay = null;
    target.viewDay = null;
    target.tvStatistics = null;
    target.tvDate = null;
    target.ll_empty = null;
    target.iv_back = null;
    target.tv_back = null;
    target.tv_title = null;
    target.rl_sale = null;
    target.ddcz = null;

    view_tv_statistics.setOnClickListener(null);
    view_tv_statistics = null;

    view_ll_week.setOnClickListener(null);
    view_ll_week = null;

    view_ll_month.setOnClickListener(null);
    view_ll_month = null;

    view_ll_day.setOnClickListener(null);
    view_ll_day = null;

    view_ddcz.setOnClickListener(null);
    view_ddcz = null;
  }
}
