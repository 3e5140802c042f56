/*
 * Connects DockingDepActivity's annotated list field and its click handler to the layout. The
 * one-argument constructor uses the window's decor view as the root; the other looks up the list
 * and the submit button by id and forwards submit clicks to onViewClick. unbind reverses all of
 * this and may run only once.
 */
package com.melsania.buy.youmaimai.ui.invitefriend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class DockingDepActivity_ViewBinding implements Unbinder {
  private DockingDepActivity target;

  private View view7f080403;

  @UiThread
  public DockingDepActivity_ViewBinding(DockingDepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DockingDepActivity_ViewBinding(final DockingDepActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.depRecycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dep_submit, "method 'onViewClick'");
    view7f080403 = view;
    // The debouncing listener filters rapid repeat taps before onViewClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DockingDepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail, so the bindings are released exactly
    // once.
    this.target = null;

    target.recyclerView = null;

    view7f080403.setOnClickListener(null);
    view7f080403 = null;
  }
}
