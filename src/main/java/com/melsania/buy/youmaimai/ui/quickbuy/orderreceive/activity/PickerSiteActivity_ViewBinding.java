/*
 * Binds the site picker's recycler view to its field and routes submit_site clicks to onViewClick.
 * unbind nulls the field and removes the listener, and it throws if called a second time.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PickerSiteActivity_ViewBinding implements Unbinder {
  private PickerSiteActivity target;

  /**
   * Keeps the submit_site view so unbind can clear its click listener.
   */
  private View view7f0805ea;

  @UiThread
  public PickerSiteActivity_ViewBinding(PickerSiteActivity target) {
    // Uses the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickerSiteActivity_ViewBinding(final PickerSiteActivity target, View source) {
    this.target = target;

    View view;
    target.siteRecycler = Utils.findRequiredViewAsType(source, R.id.siteRecycler, "field 'siteRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_site, "method 'onViewClick'");
    view7f0805ea = view;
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
    PickerSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail at the check above.
    this.target = null;

    target.siteRecycler = null;

    // The listener captures target, so removing it keeps the view from holding onto the activity.
    view7f0805ea.setOnClickListener(null);
    view7f0805ea = null;
  }
}
