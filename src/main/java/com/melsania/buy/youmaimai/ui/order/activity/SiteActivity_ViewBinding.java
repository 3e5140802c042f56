/*
 * Connects SiteActivity's annotated fields and its submit click handler to the views of its
 * layout, and releases them again. The constructor looks up appTitle, siteRecycler and the submit
 * button in the source view. Clicks reach onViewClick through a debouncing listener. unbind may
 * run only once, and it clears the fields and the listener.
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

public class SiteActivity_ViewBinding implements Unbinder {
  private SiteActivity target;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  private View view2131300057;

  @UiThread
  public SiteActivity_ViewBinding(SiteActivity target) {
    // Uses the activity's window decor view as the root to search for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteActivity_ViewBinding(final SiteActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent from the layout.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.siteRecycler = Utils.findRequiredViewAsType(source, R.id.siteRecycler, "field 'siteRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_site, "method 'onViewClick'");
    view2131300057 = view;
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
    SiteActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.siteRecycler = null;

    view2131300057.setOnClickListener(null);
    view2131300057 = null;
  }
}
