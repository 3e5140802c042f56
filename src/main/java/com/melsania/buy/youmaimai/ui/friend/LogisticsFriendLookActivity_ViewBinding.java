/*
 * Binds the six text views of the read-only enterprise screen to the activity with Butter Knife
 * and clears them in unbind. When only the activity is given, the views are looked up from its
 * window's decor view. There are no click bindings, so unbind only nulls fields.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LogisticsFriendLookActivity_ViewBinding implements Unbinder {
  private LogisticsFriendLookActivity target;

  @UiThread
  public LogisticsFriendLookActivity_ViewBinding(LogisticsFriendLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsFriendLookActivity_ViewBinding(LogisticsFriendLookActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has a different type, so the layout must hold all
    // six views.
    target.friendNameTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'friendNameTv'", TextView.class);
    target.shortAddrTv = Utils.findRequiredViewAsType(source, R.id.detail_short_addr, "field 'shortAddrTv'", TextView.class);
    target.friendIntroTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_intro, "field 'friendIntroTv'", TextView.class);
    target.supTypeTv = Utils.findRequiredViewAsType(source, R.id.detail_sup_type, "field 'supTypeTv'", TextView.class);
    target.businessAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_business_address, "field 'businessAddressTv'", TextView.class);
    target.friendGroupTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_group, "field 'friendGroupTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsFriendLookActivity target = this.target;
    // Calling unbind again throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendNameTv = null;
    target.shortAddrTv = null;
    target.friendIntroTv = null;
    target.supTypeTv = null;
    target.businessAddressTv = null;
    target.friendGroupTv = null;
  }
}
