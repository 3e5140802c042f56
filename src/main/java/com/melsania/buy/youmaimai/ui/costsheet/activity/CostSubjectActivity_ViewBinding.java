/*
 * Assigns CostSubjectActivity's title and list fields from views under a root and clears them on
 * unbind. No click handlers are bound here.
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

public class CostSubjectActivity_ViewBinding implements Unbinder {
  private CostSubjectActivity target;

  @UiThread
  public CostSubjectActivity_ViewBinding(CostSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostSubjectActivity_ViewBinding(CostSubjectActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.costTypeRecycler = Utils.findRequiredViewAsType(source, R.id.costTypeRecycler, "field 'costTypeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostSubjectActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.costTypeRecycler = null;
  }
}
