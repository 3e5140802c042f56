/*
 * Binds BannedShowActivity's recycler, mute switch and three label views into the activity's
 * fields, and nulls them again in unbind. The one-argument constructor searches the window's decor
 * view, while the other searches any given root. Each lookup is required, so a missing id or a
 * wrong view type throws during construction. No click listeners are bound here, so unbind only
 * clears fields.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BannedShowActivity_ViewBinding implements Unbinder {
  private BannedShowActivity target;

  @UiThread
  public BannedShowActivity_ViewBinding(BannedShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannedShowActivity_ViewBinding(BannedShowActivity target, View source) {
    this.target = target;

    target.bannedRecycler = Utils.findRequiredViewAsType(source, R.id.bannedRecycler, "field 'bannedRecycler'", RecyclerView.class);
    target.swBanned = Utils.findRequiredViewAsType(source, R.id.sw_banned, "field 'swBanned'", Switch.class);
    target.bannedTitleTv = Utils.findRequiredViewAsType(source, R.id.banned_title_tv, "field 'bannedTitleTv'", TextView.class);
    target.bannedStatusTv = Utils.findRequiredViewAsType(source, R.id.banned_status_tv, "field 'bannedStatusTv'", TextView.class);
    target.bannedDesTv = Utils.findRequiredViewAsType(source, R.id.banned_des_tv, "field 'bannedDesTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannedShowActivity target = this.target;
    // The target reference doubles as the bound flag; clearing it first makes any later unbind
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannedRecycler = null;
    target.swBanned = null;
    target.bannedTitleTv = null;
    target.bannedStatusTv = null;
    target.bannedDesTv = null;
  }
}
