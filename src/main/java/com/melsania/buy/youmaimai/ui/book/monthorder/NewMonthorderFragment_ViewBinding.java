/*
 * Wires a NewMonthorderFragment to the views of a layout it is given. The constructor looks up
 * each required view by resource id, casts it to its field's type and stores it on the fragment.
 * Clicks on six views (the day, week, month and freestyle rows, tv_statistics and iv_sao) go to
 * the fragment's single click(View) method through debouncing listeners. The constructor also
 * resolves two colour resources into int fields. unbind undoes this by nulling the view fields and
 * detaching the six listeners, and it works only once per binding.
 */
package com.melsania.buy.youmaimai.ui.book.monthorder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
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

/**
 * Keeps the bound fragment and, separately, every view that got a listener, so unbind can still
 * reach those views after it has nulled the fragment's fields.
 */
public class NewMonthorderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private NewMonthorderFragment target;

  /**
   * Same instances as llDay, llWeek and the others, held here only so their listeners can be
   * removed in unbind.
   */
  private View llDayClickView;
  private View llWeekClickView;
  private View llMonthClickView;
  private View llFreestyleClickView;
  private View tvStatisticsClickView;
  private View ivSaoClickView;

  @UiThread
  public NewMonthorderFragment_ViewBinding(final NewMonthorderFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener, so one lookup serves
    // both.
    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
    // findRequiredView returns a plain View; castView then checks that it is a LinearLayout before
    // it is stored.
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'click'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    llDayClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which must tell the views apart by the View
        // passed in.
        target.click(p0);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'click'");
    target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    llWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
    target.view_freestyle = Utils.findRequiredView(source, R.id.view_freestyle, "field 'view_freestyle'");
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'click'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    llMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_freestyle, "field 'll_freestyle' and method 'click'");
    target.ll_freestyle = Utils.castView(view, R.id.ll_freestyle, "field 'll_freestyle'", LinearLayout.class);
    llFreestyleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_statistics, "field 'tvStatistics' and method 'click'");
    // castView throws if the view with this id is not an ImageView.
    target.tvStatistics = Utils.castView(view, R.id.tv_statistics, "field 'tvStatistics'", ImageView.class);
    tvStatisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rv_sales = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'rv_sales'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sao, "field 'iv_sao' and method 'click'");
    target.iv_sao = Utils.castView(view, R.id.iv_sao, "field 'iv_sao'", ImageView.class);
    ivSaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
    target.rl_sale = Utils.findRequiredViewAsType(source, R.id.rl_sale, "field 'rl_sale'", LinearLayout.class);
    target.refresh_sales = Utils.findRequiredViewAsType(source, R.id.refresh_sales, "field 'refresh_sales'", SmartRefreshLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", RelativeLayout.class);
    target.rl_count_price = Utils.findRequiredViewAsType(source, R.id.rl_count_price, "field 'rl_count_price'", RelativeLayout.class);
    target.llAging = Utils.findRequiredViewAsType(source, R.id.ll_aging, "field 'llAging'", LinearLayout.class);
    target.tvAging = Utils.findRequiredViewAsType(source, R.id.tv_aging, "field 'tvAging'", TextView.class);
    // Colours are read through the source view's context; ContextCompat.getColor returns the
    // resolved ARGB int rather than the resource id.
    Context context = source.getContext();
    target.blueNormal = ContextCompat.getColor(context, R.color.white);
    target.grayText3 = ContextCompat.getColor(context, R.color.gray_cccccc);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMonthorderFragment target = this.target;
    // A second call fails loudly instead of touching fields of a fragment this binding no longer
    // owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.tv_info = null;
    target.tv_price = null;
    target.tvDay = null;
    target.viewDay = null;
    target.llDay = null;
    target.tvWeek = null;
    target.viewWeek = null;
    target.llWeek = null;
    target.tvMonth = null;
    target.viewMonth = null;
    target.view_freestyle = null;
    target.llMonth = null;
    target.ll_freestyle = null;
    target.tvDate = null;
    target.tvStatistics = null;
    target.ll_empty = null;
    target.rv_sales = null;
    target.et_search = null;
    target.iv_sao = null;
    target.ll_sort = null;
    target.rv_sort = null;
    target.rl_sale = null;
    target.refresh_sales = null;
    target.ll_data = null;
    target.rl_count_price = null;
    target.llAging = null;
    target.tvAging = null;

    // Each anonymous listener captures the fragment through the final target parameter, so leaving
    // one attached would let the view keep the fragment reachable.
    llDayClickView.setOnClickListener(null);
    llDayClickView = null;
    llWeekClickView.setOnClickListener(null);
    llWeekClickView = null;
    llMonthClickView.setOnClickListener(null);
    llMonthClickView = null;
    llFreestyleClickView.setOnClickListener(null);
    llFreestyleClickView = null;
    tvStatisticsClickView.setOnClickListener(null);
    tvStatisticsClickView = null;
    ivSaoClickView.setOnClickListener(null);
    ivSaoClickView = null;
  }
}
