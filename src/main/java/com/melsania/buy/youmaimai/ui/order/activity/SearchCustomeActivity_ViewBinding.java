/*
 * Fills SearchCustomeActivity's five @BindView fields from its layout and clears them again on
 * unbind. Each lookup throws if the ID is missing or the view has the wrong type, and the message
 * names the field. No click listeners are bound here, so unbind only nulls fields; calling it a
 * second time throws.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchCustomeActivity_ViewBinding implements Unbinder {
  private SearchCustomeActivity target;

  @UiThread
  public SearchCustomeActivity_ViewBinding(SearchCustomeActivity target) {
    // Binds against the window's decor view, so IDs resolve anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCustomeActivity_ViewBinding(SearchCustomeActivity target, View source) {
    this.target = target;

    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    // This binding uses R.id.refreshLayout, a different ID from the refresh_layout that
    // OutboundGoodsActivity's binding looks up.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'customerRecycler'", RecyclerView.class);
    target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCustomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.searchEdit = null;
    target.refreshLayout = null;
    target.customerRecycler = null;
    target.empty_tv = null;
  }
}
