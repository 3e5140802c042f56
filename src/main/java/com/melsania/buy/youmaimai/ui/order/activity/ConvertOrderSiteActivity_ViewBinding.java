/*
 * Connects ConvertOrderSiteActivity's title bar and site list to their views and sends taps on the
 * submit button to onViewClick. unbind reverses this so the activity's view fields and the
 * button's listener no longer point at each other.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class ConvertOrderSiteActivity_ViewBinding implements Unbinder {
  private ConvertOrderSiteActivity target;

  /**
   * Holds the submit button so unbind can later remove its click listener.
   */
  private View view7f090ed9;

  @UiThread
  public ConvertOrderSiteActivity_ViewBinding(ConvertOrderSiteActivity target) {
    // Looks up views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertOrderSiteActivity_ViewBinding(final ConvertOrderSiteActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.siteRecycler = Utils.findRequiredViewAsType(source, R.id.siteRecycler, "field 'siteRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_site, "method 'onViewClick'");
    view7f090ed9 = view;
    // The debouncing listener passes rapid repeated taps through only once before forwarding to
    // onViewClick.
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
    ConvertOrderSiteActivity target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.siteRecycler = null;

    view7f090ed9.setOnClickListener(null);
    view7f090ed9 = null;
  }
}
