/*
 * Binds the title bar and the list of PriceAdjustActivity into its fields and clears them again in
 * unbind. No click listeners are attached, so unbind only needs to null the two fields.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class PriceAdjustActivity_ViewBinding implements Unbinder {
  private PriceAdjustActivity target;

  @UiThread
  public PriceAdjustActivity_ViewBinding(PriceAdjustActivity target) {
    // The decor view is used as the root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceAdjustActivity_ViewBinding(PriceAdjustActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceAdjustActivity target = this.target;
    // The target is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.appTitle = null;
  }
}
