/*
 * Binds LogisticsFriendActivity's six profile text views, routes clicks on the add row to its
 * onViewClick, and undoes both in unbind.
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

public class LogisticsFriendActivity_ViewBinding implements Unbinder {
  private LogisticsFriendActivity target;

  /**
   * Holds the add row so unbind can remove its listener.
   */
  private View view2131299279;

  @UiThread
  public LogisticsFriendActivity_ViewBinding(LogisticsFriendActivity target) {
    // When no root view is passed, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsFriendActivity_ViewBinding(final LogisticsFriendActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the field name in the message, if the id is missing from
    // the layout or the view has another type.
    target.headNameTv = Utils.findRequiredViewAsType(source, R.id.detail_head_text, "field 'headNameTv'", TextView.class);
    target.friendNameTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'friendNameTv'", TextView.class);
    target.shortAddrTv = Utils.findRequiredViewAsType(source, R.id.detail_short_addr, "field 'shortAddrTv'", TextView.class);
    target.friendIntroTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_intro, "field 'friendIntroTv'", TextView.class);
    target.supTypeTv = Utils.findRequiredViewAsType(source, R.id.detail_sup_type, "field 'supTypeTv'", TextView.class);
    target.businessAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_business_address, "field 'businessAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_friend, "method 'onViewClick'");
    view2131299279 = view;
    // Debouncing drops a click that comes too soon after another; the clicked view is passed on so
    // onViewClick can switch on its id.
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
    LogisticsFriendActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.headNameTv = null;
    target.friendNameTv = null;
    target.shortAddrTv = null;
    target.friendIntroTv = null;
    target.supTypeTv = null;
    target.businessAddressTv = null;

    view2131299279.setOnClickListener(null);
    view2131299279 = null;
  }
}
