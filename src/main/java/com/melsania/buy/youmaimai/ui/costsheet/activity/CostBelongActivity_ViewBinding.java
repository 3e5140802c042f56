/*
 * Binds the title bar and the list onto a CostBelongActivity, looking them up in the decor view
 * when no root is given, and nulls both on unbind. Both ids are required, so a layout lacking
 * either fails at construction. Calling unbind a second time throws.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class CostBelongActivity_ViewBinding implements Unbinder {
  private CostBelongActivity target;

  @UiThread
  public CostBelongActivity_ViewBinding(CostBelongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostBelongActivity_ViewBinding(CostBelongActivity target, View source) {
    this.target = target;

    // A view of the wrong type also fails here, because findRequiredViewAsType casts to the class
    // given.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.costTypeRecycler = Utils.findRequiredViewAsType(source, R.id.costTypeRecycler, "field 'costTypeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostBelongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.costTypeRecycler = null;
  }
}
