/*
 * Connects ContactCustomerFragment's seven view fields to views in its inflated layout and clears
 * them again. The constructor looks up each id in the source view and casts it to the field's type
 * through Utils.findRequiredViewAsType, which rejects a missing or mistyped view. unbind, reached
 * through the fragment's Unbinder in onDestroyView, nulls the stored target and every field, which
 * is why the fragment null-checks refreshLayout in late callbacks.
 */
package com.melsania.buy.youmaimai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContactCustomerFragment_ViewBinding implements Unbinder {
  private ContactCustomerFragment target;

  @UiThread
  public ContactCustomerFragment_ViewBinding(ContactCustomerFragment target, View source) {
    this.target = target;

    target.user_update_tv = Utils.findRequiredViewAsType(source, R.id.user_update_tv, "field 'user_update_tv'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'customerRecycler'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactCustomerFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_update_tv = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.refreshLayout = null;
    target.customerRecycler = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
  }
}
