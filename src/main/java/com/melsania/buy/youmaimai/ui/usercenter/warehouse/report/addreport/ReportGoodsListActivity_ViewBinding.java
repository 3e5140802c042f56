/*
 * Binds the ReportGoodsListActivity layout's views to the activity's fields and sends taps on the
 * menu icon and the confirm view to the activity's click method. The constructor looks up each
 * required view under the given root and casts it to the field's type. ButterKnife's Utils throws
 * if a view is missing, using the description string in its message. The two clicked views are
 * kept in fields so that unbind can detach their listeners. unbind reverses everything once, and a
 * second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.addreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the binding as already cleared.
   */
  private ReportGoodsListActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View ivMenuView;

  private View tvConfirmView;

  @UiThread
  public ReportGoodsListActivity_ViewBinding(ReportGoodsListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportGoodsListActivity_ViewBinding(final ReportGoodsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    // The debouncing listener suppresses taps that follow one another too quickly, so a quick
    // double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
    target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    target.tv_warehouse_type = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_type, "field 'tv_warehouse_type'", TextView.class);
    // The confirm view has no field on the activity, so this reference is the only thing that lets
    // unbind reach it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.iv_menu = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.et_search = null;
    target.tv_goods_number = null;
    target.tv_warehouse_name = null;
    target.tv_warehouse_type = null;

    // The listeners capture target, so they are removed to stop the views keeping the activity
    // reachable.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
