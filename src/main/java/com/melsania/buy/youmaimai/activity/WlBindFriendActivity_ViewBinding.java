/*
 * Connects WlBindFriendActivity's search container, search field, refresh layout and RecyclerView
 * through ButterKnife, and nulls them again on unbind. No click listeners are attached, so unbind
 * only clears the four view fields.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WlBindFriendActivity_ViewBinding implements Unbinder {
  private WlBindFriendActivity target;

  @UiThread
  public WlBindFriendActivity_ViewBinding(WlBindFriendActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlBindFriendActivity_ViewBinding(WlBindFriendActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes binding fail, and the
    // quoted field name appears in the error message.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WlBindFriendActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.searchEdit = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
