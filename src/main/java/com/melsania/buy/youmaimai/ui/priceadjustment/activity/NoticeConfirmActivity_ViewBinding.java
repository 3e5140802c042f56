/*
 * Binds NoticeConfirmActivity's views. It looks up the RecyclerView with id customerRcycler into
 * goodsRecycler and forwards clicks on the submit view to onViewClick through ButterKnife's
 * debouncing listener. unbind clears both bindings; it throws if called a second time, because the
 * first call nulls target.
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

public class NoticeConfirmActivity_ViewBinding implements Unbinder {
  private NoticeConfirmActivity target;

  /**
   * Keeps the submit view so unbind can remove the click listener set in the constructor.
   */
  private View view7f090ed5;

  @UiThread
  public NoticeConfirmActivity_ViewBinding(NoticeConfirmActivity target) {
    // Uses the window's decor view as the root for lookups, so it must run after the activity's
    // content view is set, or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeConfirmActivity_ViewBinding(final NoticeConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'goodsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    view7f090ed5 = view;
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
    NoticeConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsRecycler = null;

    view7f090ed5.setOnClickListener(null);
    view7f090ed5 = null;
  }
}
