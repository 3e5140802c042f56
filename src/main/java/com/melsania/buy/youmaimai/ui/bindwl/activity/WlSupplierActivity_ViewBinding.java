/*
 * Connects WlSupplierActivity's annotated fields to views in its layout and routes taps on
 * new_wl_ll to onViewClick. Construction looks up each required view by id and fails with a
 * message naming the field or method if one is missing. unbind clears every field and the click
 * listener and may run only once.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WlSupplierActivity_ViewBinding implements Unbinder {
  private WlSupplierActivity target;

  private View newWlView;

  @UiThread
  public WlSupplierActivity_ViewBinding(WlSupplierActivity target) {
    // Binding against the decor view lets lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlSupplierActivity_ViewBinding(final WlSupplierActivity target, View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.supplierRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'supplierRecycler'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    // The click view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.new_wl_ll, "method 'onViewClick'");
    newWlView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens NewWlActivity only
    // once.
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
    WlSupplierActivity target = this.target;
    // Because target is set to null right after this check, a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.searchEdit = null;
    target.classifyRecycler = null;
    target.refreshLayout = null;
    target.supplierRecycler = null;
    target.indexBar = null;
    target.tvSideBarHint = null;

    // Removing the listener releases the anonymous class that holds the activity.
    newWlView.setOnClickListener(null);
    newWlView = null;
  }
}
