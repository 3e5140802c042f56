/*
 * Binds PriceConfirmActivity's goodsRecycler to the customerRcycler view and sends clicks on the
 * submit view to onViewClick. unbind clears both, and it works only once.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PriceConfirmActivity_ViewBinding implements Unbinder {
  private PriceConfirmActivity target;

  private View submitView;

  @UiThread
  public PriceConfirmActivity_ViewBinding(PriceConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceConfirmActivity_ViewBinding(final PriceConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'goodsRecycler'", RecyclerView.class);
    // The submit view is looked up only to attach the click listener; it is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsRecycler = null;

    // Detaching the listener releases the captured activity; after this, unbind throws if it is
    // called again.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
