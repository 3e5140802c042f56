/*
 * Binds and releases the RecyclerView field of OrderPermissionActivity. The constructor finds the
 * view by id in the given root, or in the window's decor view for the one-argument form. unbind
 * clears both its own reference and the activity's field.
 */
package com.melsania.buy.youmaimai.ui.order.permission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OrderPermissionActivity_ViewBinding implements Unbinder {
  private OrderPermissionActivity target;

  @UiThread
  public OrderPermissionActivity_ViewBinding(OrderPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPermissionActivity_ViewBinding(OrderPermissionActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is not a RecyclerView, and names the field in the
    // message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPermissionActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
