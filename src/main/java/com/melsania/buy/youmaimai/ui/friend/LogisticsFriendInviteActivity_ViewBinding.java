/*
 * Connects the invite screen's five text views and its add-friend row to the activity with Butter
 * Knife, and undoes that in unbind. The one-argument constructor binds against the activity
 * window's decor view. The two-argument one looks up each view by id and sends the row's clicks
 * through a debouncing listener to onViewClick.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LogisticsFriendInviteActivity_ViewBinding implements Unbinder {
  private LogisticsFriendInviteActivity target;

  /**
   * Kept so that unbind can remove the click listener from the row.
   */
  private View rlAddFriendView;

  @UiThread
  public LogisticsFriendInviteActivity_ViewBinding(LogisticsFriendInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsFriendInviteActivity_ViewBinding(final LogisticsFriendInviteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source view or has a different type, so the
    // layout must contain all five text views and the row.
    target.friendNameTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'friendNameTv'", TextView.class);
    target.shortAddrTv = Utils.findRequiredViewAsType(source, R.id.detail_short_addr, "field 'shortAddrTv'", TextView.class);
    target.friendIntroTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_intro, "field 'friendIntroTv'", TextView.class);
    target.supTypeTv = Utils.findRequiredViewAsType(source, R.id.detail_sup_type, "field 'supTypeTv'", TextView.class);
    target.businessAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_business_address, "field 'businessAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_friend, "method 'onViewClick'");
    rlAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsFriendInviteActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendNameTv = null;
    target.shortAddrTv = null;
    target.friendIntroTv = null;
    target.supTypeTv = null;
    target.businessAddressTv = null;

    rlAddFriendView.setOnClickListener(null);
    rlAddFriendView = null;
  }
}
