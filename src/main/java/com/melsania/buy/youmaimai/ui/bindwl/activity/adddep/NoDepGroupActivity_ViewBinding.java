/*
 * Binds NoDepGroupActivity's single RecyclerView field to the groupRecycler view, and Utils throws
 * if the layout lacks that view. No click listeners are bound, so unbind only sets the field and
 * target to null, and calling it twice throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.adddep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NoDepGroupActivity_ViewBinding implements Unbinder {
  private NoDepGroupActivity target;

  @UiThread
  public NoDepGroupActivity_ViewBinding(NoDepGroupActivity target) {
    // With no explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoDepGroupActivity_ViewBinding(NoDepGroupActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.groupRecycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDepGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
