/*
 * Butter Knife binding for NoPriceOrderActivity. It finds the view with id rv_list in the source
 * view, which is the window's decor view by default, and stores it in the activity's rv_list
 * field. The lookup fails if the view is missing or of the wrong type. unbind clears the field.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.noprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NoPriceOrderActivity_ViewBinding implements Unbinder {
  private NoPriceOrderActivity target;

  @UiThread
  public NoPriceOrderActivity_ViewBinding(NoPriceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPriceOrderActivity_ViewBinding(NoPriceOrderActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPriceOrderActivity target = this.target;
    // target is set to null before the field is cleared, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
