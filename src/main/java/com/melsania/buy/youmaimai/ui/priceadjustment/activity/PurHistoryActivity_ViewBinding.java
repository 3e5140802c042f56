/*
 * Connects PurHistoryActivity's annotated view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor fills recyclerView, refreshLayout and goodsNameTv from the given root, and fails if
 * any id is absent or the view has the wrong type. unbind nulls the same fields and can run only
 * once.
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

public class PurHistoryActivity_ViewBinding implements Unbinder {
  private PurHistoryActivity target;

  @UiThread
  public PurHistoryActivity_ViewBinding(PurHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurHistoryActivity_ViewBinding(PurHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurHistoryActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.goodsNameTv = null;
  }
}
