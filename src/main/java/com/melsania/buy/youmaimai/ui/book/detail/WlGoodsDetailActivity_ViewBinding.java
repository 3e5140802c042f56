/*
 * Binds WlGoodsDetailActivity's four @BindView fields to views in its layout and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each id under the given view, and Utils.findRequiredViewAsType
 * fails if a view is missing or has the wrong type.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WlGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the bindings as already cleared.
   */
  private WlGoodsDetailActivity target;

  @UiThread
  public WlGoodsDetailActivity_ViewBinding(WlGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlGoodsDetailActivity_ViewBinding(WlGoodsDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.customer_name_tv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customer_name_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WlGoodsDetailActivity target = this.target;
    // A second unbind throws rather than doing nothing, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.customer_name_tv = null;
    target.count_tv = null;
  }
}
