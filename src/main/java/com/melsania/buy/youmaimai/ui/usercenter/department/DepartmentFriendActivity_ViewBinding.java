/*
 * Finds the title bar and the list by ID in the source view and stores them in the activity's
 * fields; unbind nulls them again. unbind clears target first, so a second call throws
 * IllegalStateException. The one-argument constructor searches the window's decor view, so the
 * content view must be set before binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class DepartmentFriendActivity_ViewBinding implements Unbinder {
  private DepartmentFriendActivity target;

  @UiThread
  public DepartmentFriendActivity_ViewBinding(DepartmentFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentFriendActivity_ViewBinding(DepartmentFriendActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has a different type.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.friendRecycler = Utils.findRequiredViewAsType(source, R.id.friend_recycler, "field 'friendRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.friendRecycler = null;
  }
}
