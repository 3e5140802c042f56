/*
 * Connects BannedAddActivity's annotated fields to views under a root view and routes
 * submit-button clicks to its onViewClick; unbind later clears every one of those links.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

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
import com.melsania.buy.youmaimai.views.AppTitle;

public class BannedAddActivity_ViewBinding implements Unbinder {
  private BannedAddActivity target;

  private View view7f0902ad;

  @UiThread
  public BannedAddActivity_ViewBinding(BannedAddActivity target) {
    // The one-argument form uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannedAddActivity_ViewBinding(final BannedAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and type-checked, so a layout that lacks one of these ids, or uses
    // another view type for it, fails here with the quoted field name in the message.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottomAdminRecycler = Utils.findRequiredViewAsType(source, R.id.bottomAdminRecycler, "field 'bottomAdminRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
    // The submit view is kept so that unbind can detach its listener.
    view7f0902ad = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClick.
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
    BannedAddActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the click listener stops the views and the activity from holding
    // references to each other after unbinding.
    target.appTitle = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.recyclerView = null;
    target.bottomAdminRecycler = null;
    target.submit_btn = null;

    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
  }
}
