/*
 * Binds SelectSiteActivity to its layout. The constructor looks up the site list into the
 * activity's field and wires the submit view so that clicks reach onViewClick. It keeps the submit
 * view, so unbind() can detach that listener and clear the field.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectSiteActivity_ViewBinding implements Unbinder {
  private SelectSiteActivity target;

  private View view2131300057;

  @UiThread
  public SelectSiteActivity_ViewBinding(SelectSiteActivity target) {
    // When given only the activity, it binds against the window's decor view, so every id is
    // searched in the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSiteActivity_ViewBinding(final SelectSiteActivity target, View source) {
    this.target = target;

    View view;
    target.siteRecycler = Utils.findRequiredViewAsType(source, R.id.siteRecycler, "field 'siteRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_site, "method 'onViewClick'");
    view2131300057 = view;
    // ButterKnife's debouncing listener drops a second click arriving in the same frame, so submit
    // cannot fire twice from a double tap.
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
    SelectSiteActivity target = this.target;
    // Clearing target before anything else makes a second unbind() call throw instead of acting on
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siteRecycler = null;

    view2131300057.setOnClickListener(null);
    view2131300057 = null;
  }
}
