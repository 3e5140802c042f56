/*
 * Connects OutAddressActivity's recyclerView field and its three clickable views (add, back and
 * preview) to views in the given root. Each click is routed to the single onViewClick method,
 * which tells the views apart by id. The one-argument constructor searches the window's decor
 * view, and each required lookup fails if its id is missing from the layout.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OutAddressActivity_ViewBinding implements Unbinder {
  private OutAddressActivity target;

  /**
   * Each clickable view is kept in a field so that unbind can remove its listener.
   */
  private View addTvView;

  private View titleLeftBackView;

  private View previewTvView;

  @UiThread
  public OutAddressActivity_ViewBinding(OutAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutAddressActivity_ViewBinding(final OutAddressActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onViewClick'");
    addTvView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one is
    // handled, so the add screen does not open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    titleLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_tv, "method 'onViewClick'");
    previewTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutAddressActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the activity from holding the list view after unbind.
    target.recyclerView = null;

    // Detaching the listeners stops clicks on these views from reaching the released activity.
    addTvView.setOnClickListener(null);
    addTvView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    previewTvView.setOnClickListener(null);
    previewTvView = null;
  }
}
