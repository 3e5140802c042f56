/*
 * Binds TaskOrderFragment's view fields and click handlers to views found under a layout root, and
 * releases them again. The constructor looks up each required view by id and casts it into the
 * matching target field. For each clickable view it installs a DebouncingOnClickListener that
 * forwards to target.click and keeps the view in a field. It also resolves two colors from
 * resources. unbind clears the fields and the listeners and may succeed only once; a second call
 * throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.fragment;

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

public class TaskOrderFragment_ViewBinding implements Unbinder {
  private TaskOrderFragment target;

  /**
   * Each of these fields keeps one clickable view so that unbind can detach its listener.
   */
  private View view2131301999;

  private View view2131301541;

  private View view2131298216;

  private View view2131298652;

  private View view2131296904;

  private View view2131298375;

  private View view2131301854;

  private View view2131297679;

  /**
   * Utils.findRequiredView fails when an id is absent from source, so the layout must contain
   * every id used here; the quoted description names the field or method in that error.
   */
  @UiThread
  public TaskOrderFragment_ViewBinding(final TaskOrderFragment target, View source) {
    this.target = target;

    // Reused for each view that receives a click listener, before it is stored in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'click'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    view2131301999 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so rapid taps reach target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tv_purchase' and method 'click'");
    target.tv_purchase = Utils.castView(view, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    view2131301541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which combines lookup and cast and
    // attaches no listener.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'click'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    view2131298216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'click'");
    target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    view2131298652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ddcz, "field 'ddcz' and method 'click'");
    target.ddcz = Utils.castView(view, R.id.ddcz, "field 'ddcz'", TextView.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'click'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    view2131298375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.cph = Utils.findRequiredViewAsType(source, R.id.cph, "field 'cph'", TextView.class);
    target.sj = Utils.findRequiredViewAsType(source, R.id.sj, "field 'sj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_statistics, "field 'tvStatistics' and method 'click'");
    target.tvStatistics = Utils.castView(view, R.id.tv_statistics, "field 'tvStatistics'", ImageView.class);
    view2131301854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rv_sales = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'rv_sales'", RecyclerView.class);
    target.rl_sale = Utils.findRequiredViewAsType(source, R.id.rl_sale, "field 'rl_sale'", RelativeLayout.class);
    target.refresh_sales = Utils.findRequiredViewAsType(source, R.id.refresh_sales, "field 'refresh_sales'", SmartRefreshLayout.class);
    // iv_filter is bound only for clicks and gets no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'click'");
    view2131297679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });

    // The colors are read once, from the context of the bound layout, and stored as plain ints.
    Context context = source.getContext();
    target.blueNormal = ContextCompat.getColor(context, R.color.blue_3f99f6);
    target.grayText3 = ContextCompat.getColor(context, R.color.gray_text3);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskOrderFragment target = this.target;
    // Clearing target first makes any later call fail at this check instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views after its layout is gone;
    // the two color ints need no clearing.
    target.tv_title = null;
    target.tv_purchase = null;
    target.tvDay = null;
    target.viewDay = null;
    target.llDay = null;
    target.tvWeek = null;
    target.viewWeek = null;
    target.llWeek = null;
    target.tvMonth = null;
    target.ddcz = null;
    target.viewMonth = null;
    target.llMonth = null;
    target.tvDate = null;
    target.cph = null;
    target.sj = null;
    target.tvStatistics = null;
    target.ll_empty = null;
    target.rv_sales = null;
    target.rl_sale = null;
    target.refresh_sales = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target fragment.
    view2131301999.setOnClickListener(null);
    view2131301999 = null;
    view2131301541.setOnClickListener(null);
    view2131301541 = null;
    view2131298216.setOnClickListener(null);
    view2131298216 = null;
    view2131298652.setOnClickListener(null);
    view2131298652 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131298375.setOnClickListener(null);
    view2131298375 = null;
    view2131301854.setOnClickListener(null);
    view2131301854 = null;
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
  }
}
