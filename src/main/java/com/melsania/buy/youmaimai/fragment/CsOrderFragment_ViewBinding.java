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

/** The ButterKnife binding of {@link CsOrderFragment} (written by tools/genbindings.py). */
public class CsOrderFragment_ViewBinding implements Unbinder {
  private CsOrderFragment target;

  private View view_ll_day;

  private View view_ll_week;

  private View view_ll_month;

  private View view_iv_car;

  private View view_iv_filter;

  private View view_ll_freestyle;

  private View view_tv_statistics;

  private View view_relt_allcustomerclassfication_salesorderfragment;

  private View view_tv_purchase;

  private View view_tv_title;

  @UiThread
  public CsOrderFragment_ViewBinding(final CsOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tv_freestyle = Utils.findRequiredViewAsType(source, R.id.tv_freestyle, "field 'tv_freestyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_freestyle, "field 'll_freestyle' and method 'click'");
    target.ll_freestyle = Utils.castView(view, R.id.ll_freestyle, "field 'll_freestyle'", LinearLayout.class);
    view_ll_freestyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.view_freestyle = Utils.findRequiredViewAsType(source, R.id.view_freestyle, "field 'view_freestyle'", View.class);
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
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rv_sales = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'rv_sales'", RecyclerView.class);
    target.refresh_sales = Utils.findRequiredViewAsType(source, R.id.refresh_sales, "field 'refresh_sales'", SmartRefreshLayout.class);
    target.rl_sale = Utils.findRequiredViewAsType(source, R.id.rl_sale, "field 'rl_sale'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'click'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    view_tv_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tv_purchase' and method 'click'");
    target.tv_purchase = Utils.castView(view, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    view_tv_purchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics, "field 'tvStatistics' and method 'click'");
    target.tvStatistics = Utils.castView(view, R.id.tv_statistics, "field 'tvStatistics'", ImageView.class);
    view_tv_statistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_allcustomerclassfication_salesorderfragment, "field 'relt_allcustomerclassfication' and method 'click'");
    target.relt_allcustomerclassfication = Utils.castView(view, R.id.relt_allcustomerclassfication_salesorderfragment, "field 'relt_allcustomerclassfication'", RelativeLayout.class);
    view_relt_allcustomerclassfication_salesorderfragment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_allcustomerclassfication = Utils.findRequiredViewAsType(source, R.id.tv_allcustomerclassfication_salesorderfragment, "field 'tv_allcustomerclassfication'", TextView.class);
    target.view_allcustomerclassfication = Utils.findRequiredViewAsType(source, R.id.view_allcustomerclassfication_salesorderfragment, "field 'view_allcustomerclassfication'", View.class);
    target.rl_customerclassification = Utils.findRequiredViewAsType(source, R.id.rl_customerclassification_salesorderfragment, "field 'rl_customerclassification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_car, "method 'click'");
    view_iv_car = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'click'");
    view_iv_filter = view;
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
    CsOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_freestyle = null;
    target.ll_freestyle = null;
    target.view_freestyle = null;
    target.llDay = null;
    target.tvDay = null;
    target.viewDay = null;
    target.llWeek = null;
    target.tvWeek = null;
    target.viewWeek = null;
    target.llMonth = null;
    target.tvMonth = null;
    target.viewMonth = null;
    target.tvDate = null;
    target.rv_sales = null;
    target.refresh_sales = null;
    target.rl_sale = null;
    target.ll_empty = null;
    target.tv_title = null;
    target.tv_info = null;
    target.tv_price = null;
    target.tv_purchase = null;
    target.tvStatistics = null;
    target.relt_allcustomerclassfication = null;
    target.tv_allcustomerclassfication = null;
    target.view_allcustomerclassfication = null;
    target.rl_customerclassification = null;

    view_ll_day.setOnClickListener(null);
    view_ll_day = null;

    view_ll_week.setOnClickListener(null);
    view_ll_week = null;

    view_ll_month.setOnClickListener(null);
    view_ll_month = null;

    view_iv_car.setOnClickListener(null);
    view_iv_car = null;

    view_iv_filter.setOnClickListener(null);
    view_iv_filter = null;

    view_ll_freestyle.setOnClickListener(null);
    view_ll_freestyle = null;

    view_tv_statistics.setOnClickListener(null);
    view_tv_statistics = null;

    view_relt_allcustomerclassfication_salesorderfragment.setOnClickListener(null);
    view_relt_allcustomerclassfication_salesorderfragment = null;

    view_tv_purchase.setOnClickListener(null);
    view_tv_purchase = null;

    view_tv_title.setOnClickListener(null);
    view_tv_title = null;
  }
}
