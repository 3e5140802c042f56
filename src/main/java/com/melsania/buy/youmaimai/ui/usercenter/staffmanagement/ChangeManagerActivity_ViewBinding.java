/*
 * Binds the recycler view, search layout and search field of ChangeManagerActivity by id under a
 * root view into its fields, and clears them on unbind. No click listeners are attached here,
 * because the activity wires its own list and editor listeners. Nulling target on the first unbind
 * makes a second call throw.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ChangeManagerActivity_ViewBinding implements Unbinder {
  private ChangeManagerActivity target;

  @UiThread
  public ChangeManagerActivity_ViewBinding(ChangeManagerActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeManagerActivity_ViewBinding(ChangeManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later unbind.
    this.target = null;

    target.recyclerView = null;
    target.searchLayout = null;
    target.etSearch = null;
  }
}
