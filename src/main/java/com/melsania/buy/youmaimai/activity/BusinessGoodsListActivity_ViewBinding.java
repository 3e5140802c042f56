/*
 * Binds seven views of a goods-list screen from a root view onto the activity's fields, then
 * clears them again. The one-argument constructor uses the window's decor view as the root, so the
 * activity's layout must already be set when it runs. The two-argument constructor looks up each
 * id and casts the result. After that, unbind() nulls every bound field so the activity stops
 * holding its views.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as cleared.
   */
  private BusinessGoodsListActivity target;

  @UiThread
  public BusinessGoodsListActivity_ViewBinding(BusinessGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessGoodsListActivity_ViewBinding(BusinessGoodsListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    target.tv_mygoods = Utils.findRequiredViewAsType(source, R.id.tv_mygoods_businessgoodslist, "field 'tv_mygoods'", TextView.class);
    target.tv_othergoods = Utils.findRequiredViewAsType(source, R.id.tv_othergoods_businessgoodslist, "field 'tv_othergoods'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.refreshGoods = Utils.findRequiredViewAsType(source, R.id.refresh_goods, "field 'refreshGoods'", SmartRefreshLayout.class);
    target.et_Search = Utils.findRequiredViewAsType(source, R.id.et_search_myclientfragment, "field 'et_Search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessGoodsListActivity target = this.target;
    // A second unbind() call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so an exception later in this method still leaves the
    // binding marked as cleared.
    this.target = null;

    target.ivBack = null;
    target.tvCurrentDay = null;
    target.tv_mygoods = null;
    target.tv_othergoods = null;
    target.rvGoods = null;
    target.refreshGoods = null;
    target.et_Search = null;
  }
}
