/*
 * Connects InviteInfoActivity's two edit fields and its confirm row to views in a layout, and
 * clears those links on unbind. The one-argument constructor searches from the window's decor
 * view. Each required lookup throws if its id is missing. Row clicks go through a debouncing
 * listener to onViewClick.
 */
package com.melsania.buy.youmaimai.ui.invitefriend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class InviteInfoActivity_ViewBinding implements Unbinder {
  private InviteInfoActivity target;

  private View rlInviteView;

  @UiThread
  public InviteInfoActivity_ViewBinding(InviteInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteInfoActivity_ViewBinding(final InviteInfoActivity target, View source) {
    this.target = target;

    target.friendNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_friend_name, "field 'friendNameEdit'", EditText.class);
    target.inviteRemarkEdit = Utils.findRequiredViewAsType(source, R.id.edit_invite_remark, "field 'inviteRemarkEdit'", EditText.class);
    // The row is kept in a field so unbind can detach its listener.
    rlInviteView = Utils.findRequiredView(source, R.id.rl_invite, "method 'onViewClick'");
    rlInviteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteInfoActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendNameEdit = null;
    target.inviteRemarkEdit = null;

    rlInviteView.setOnClickListener(null);
    rlInviteView = null;
  }
}
