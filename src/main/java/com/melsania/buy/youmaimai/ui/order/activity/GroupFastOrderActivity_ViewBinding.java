/*
 * Binds only the title bar of GroupFastOrderActivity, with no click handlers, and clears it in
 * unbind; a second unbind throws because the target is already gone.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class GroupFastOrderActivity_ViewBinding implements Unbinder {
  private GroupFastOrderActivity target;

  @UiThread
  public GroupFastOrderActivity_ViewBinding(GroupFastOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupFastOrderActivity_ViewBinding(GroupFastOrderActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no appTitle view of that type.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupFastOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
  }
}
