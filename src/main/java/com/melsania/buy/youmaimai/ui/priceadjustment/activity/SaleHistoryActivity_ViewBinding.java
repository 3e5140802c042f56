/*
 * Connects SaleHistoryActivity's five annotated view fields to views in its layout and releases
 * them. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor assigns recyclerView, refreshLayout, goodsNameTv, count_tv and
 * price_tv, and fails if any id is missing or a view is not of the declared type. unbind nulls the
 * same five fields and keeps no reference to the activity afterwards.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaleHistoryActivity_ViewBinding implements Unbinder {
  private SaleHistoryActivity target;

  @UiThread
  public SaleHistoryActivity_ViewBinding(SaleHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleHistoryActivity_ViewBinding(SaleHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleHistoryActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.goodsNameTv = null;
    target.count_tv = null;
    target.price_tv = null;
  }
}
