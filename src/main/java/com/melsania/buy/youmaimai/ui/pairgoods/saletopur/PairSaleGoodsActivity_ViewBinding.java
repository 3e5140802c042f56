/*
 * Binds the activity's goodsRecycler field to the view with id good_recycler. By default it looks
 * for that view in the window's decor view, or in a given source view, and unbind clears the field
 * again.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PairSaleGoodsActivity_ViewBinding implements Unbinder {
  private PairSaleGoodsActivity target;

  @UiThread
  public PairSaleGoodsActivity_ViewBinding(PairSaleGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairSaleGoodsActivity_ViewBinding(PairSaleGoodsActivity target, View source) {
    this.target = target;

    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.good_recycler, "field 'goodsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PairSaleGoodsActivity target = this.target;
    // Unbinding works only once, because target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsRecycler = null;
  }
}
