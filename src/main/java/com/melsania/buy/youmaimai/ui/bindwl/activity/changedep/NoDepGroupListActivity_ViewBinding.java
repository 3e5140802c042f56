/*
 * Binds the activity's recyclerView field to the view with id groupRecycler found under the given
 * root; the one-argument constructor uses the window's decor view as that root. unbind nulls the
 * field and the stored target, so a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.changedep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NoDepGroupListActivity_ViewBinding implements Unbinder {
  private NoDepGroupListActivity target;

  @UiThread
  public NoDepGroupListActivity_ViewBinding(NoDepGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoDepGroupListActivity_ViewBinding(NoDepGroupListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.groupRecycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDepGroupListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
