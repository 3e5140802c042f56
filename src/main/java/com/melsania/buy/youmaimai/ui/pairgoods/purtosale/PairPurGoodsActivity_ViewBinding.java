/*
 * Binds the goods RecyclerView of PairPurGoodsActivity to its goodsRecycler field and clears it on
 * unbind. The constructor throws if good_recycler is missing or is not a RecyclerView. unbind
 * nulls the stored target first, so a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.purtosale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PairPurGoodsActivity_ViewBinding implements Unbinder {
  private PairPurGoodsActivity target;

  /**
   * Looks the view up under the window's decor view, so the content view must already be set.
   */
  @UiThread
  public PairPurGoodsActivity_ViewBinding(PairPurGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairPurGoodsActivity_ViewBinding(PairPurGoodsActivity target, View source) {
    this.target = target;

    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.good_recycler, "field 'goodsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PairPurGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsRecycler = null;
  }
}
