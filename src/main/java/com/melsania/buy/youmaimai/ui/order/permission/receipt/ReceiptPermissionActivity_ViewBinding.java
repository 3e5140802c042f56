/*
 * Binds and releases the three views ReceiptPermissionActivity uses: the search container, the
 * list and the search field. Each one is found by id in the given root, or in the window's decor
 * view for the one-argument constructor, and unbind sets all three to null.
 */
package com.melsania.buy.youmaimai.ui.order.permission.receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ReceiptPermissionActivity_ViewBinding implements Unbinder {
  private ReceiptPermissionActivity target;

  @UiThread
  public ReceiptPermissionActivity_ViewBinding(ReceiptPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptPermissionActivity_ViewBinding(ReceiptPermissionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout must contain all three ids with matching types.
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptPermissionActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_search = null;
    target.rv_list = null;
    target.et_search = null;
  }
}
