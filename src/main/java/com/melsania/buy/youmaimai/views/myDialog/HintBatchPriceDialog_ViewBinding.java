/*
 * Connects HintBatchPriceDialog's title_tv, left_tv, right_tv and again_tv fields to views found
 * under a root view, and sends taps on the last three to the dialog's onViewClick. The
 * one-argument constructor uses the dialog window's decor view as the root, so it only works after
 * the content view is set. unbind clears the fields and listeners and may run once; a second call
 * throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HintBatchPriceDialog_ViewBinding implements Unbinder {
  private HintBatchPriceDialog target;

  private View leftTvView;
  private View rightTvView;
  private View againTvView;

  @UiThread
  public HintBatchPriceDialog_ViewBinding(HintBatchPriceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintBatchPriceDialog_ViewBinding(final HintBatchPriceDialog target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under the root or if it is not a TextView, so the
    // layout must contain it.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'onViewClick'");
    target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", TextView.class);
    // The view is kept separately so unbind can still remove its listener after the dialog's field
    // has been cleared.
    leftTvView = view;
    // The debouncing listener drops a second tap that arrives before the main loop runs again, so
    // a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onViewClick'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_tv, "field 'again_tv' and method 'onViewClick'");
    target.again_tv = Utils.castView(view, R.id.again_tv, "field 'again_tv'", TextView.class);
    againTvView = view;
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
    HintBatchPriceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call stops at the check above instead of touching
    // views that are already released.
    this.target = null;

    target.title_tv = null;
    target.left_tv = null;
    target.right_tv = null;
    target.again_tv = null;

    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    againTvView.setOnClickListener(null);
    againTvView = null;
  }
}
