/*
 * Connects UnmarryGoodsListActivity's rv_list field to its view and clears that field again on
 * unbind.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.marry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class UnmarryGoodsListActivity_ViewBinding implements Unbinder {
  private UnmarryGoodsListActivity target;

  @UiThread
  public UnmarryGoodsListActivity_ViewBinding(UnmarryGoodsListActivity target) {
    // With no explicit source view, the search runs in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnmarryGoodsListActivity_ViewBinding(UnmarryGoodsListActivity target, View source) {
    this.target = target;

    // Throws if R.id.rv_list is missing or is not a RecyclerView, so the layout must contain it.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnmarryGoodsListActivity target = this.target;
    // A second unbind fails instead of quietly doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
