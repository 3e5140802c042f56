/*
 * Connects HomeInviteLogisticsActivity's annotated fields and its submit handler to the layout.
 * The one-argument constructor uses the window's decor view as the root; the other looks up the
 * department label, member grid, both hint texts and the switch by id, each required to exist with
 * the stated type, and routes clicks on the group_quit view to onViewClick. unbind clears every
 * field it set and detaches that click listener.
 */
package com.melsania.buy.youmaimai.ui.invitefriend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HomeInviteLogisticsActivity_ViewBinding implements Unbinder {
  private HomeInviteLogisticsActivity target;

  /**
   * Held only so unbind can detach the click listener installed in the constructor.
   */
  private View view7f0801b9;

  @UiThread
  public HomeInviteLogisticsActivity_ViewBinding(HomeInviteLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeInviteLogisticsActivity_ViewBinding(final HomeInviteLogisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvDepName = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'tvDepName'", TextView.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
    target.groupHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTitle'", TextView.class);
    target.groupHintDetail = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'groupHintDetail'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'aSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
    view7f0801b9 = view;
    // The debouncing listener filters rapid repeat taps before onViewClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInviteLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.tvDepName = null;
    target.userRecycler = null;
    target.groupHintTitle = null;
    target.groupHintDetail = null;
    target.aSwitch = null;

    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
  }
}
