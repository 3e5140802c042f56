/*
 * Binds GroupManageActivity's three annotated views and routes clicks on the status label, the
 * administrator row and the banned-member row to onViewClick. The constructor finds each view by
 * id under the given root, failing on any missing one. It keeps each clickable view in its own
 * field so unbind can later detach the listener; unbind clears the fields and works only once.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GroupManageActivity_ViewBinding implements Unbinder {
  private GroupManageActivity target;

  /**
   * These three fields hold the clickable views (status label, administrator row, banned row) so
   * that unbind can remove their listeners.
   */
  private View view7f07049c;

  private View view7f0702df;

  private View view7f0703da;

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    // Uses the window's decor view as the root to search under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManageActivity_ViewBinding(final GroupManageActivity target, View source) {
    this.target = target;

    View view;
    // The switch gets no click binding here; its changes are handled by the listener set in
    // initListener.
    target.groupStatus = Utils.findRequiredViewAsType(source, R.id.sw_fast, "field 'groupStatus'", Switch.class);
    view = Utils.findRequiredView(source, R.id.group_status_tv, "field 'groupStatusTv' and method 'onViewClick'");
    target.groupStatusTv = Utils.castView(view, R.id.group_status_tv, "field 'groupStatusTv'", TextView.class);
    view7f07049c = view;
    // Each clickable view gets a debouncing listener, so a rapid double tap calls onViewClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_administrator, "field 'administratorLayout' and method 'onViewClick'");
    target.administratorLayout = Utils.castView(view, R.id.ll_administrator, "field 'administratorLayout'", LinearLayout.class);
    view7f0702df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The banned row has no field in the activity; it is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.ll_group_banned, "method 'onViewClick'");
    view7f0703da = view;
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
    GroupManageActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupStatus = null;
    target.groupStatusTv = null;
    target.administratorLayout = null;

    // Removing the listeners stops these views from calling into the released activity.
    view7f07049c.setOnClickListener(null);
    view7f07049c = null;
    view7f0702df.setOnClickListener(null);
    view7f0702df = null;
    view7f0703da.setOnClickListener(null);
    view7f0703da = null;
  }
}
