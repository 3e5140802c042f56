/*
 * Butter Knife view binding for InviteGroupListInfoActivity. The constructor looks up each
 * annotated view in the source view and assigns it to the activity's field. It also routes clicks
 * on group_quit to onViewClick. unbind clears those fields and the listener, and throws
 * IllegalStateException if called a second time.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.changedep;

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
import com.melsania.buy.youmaimai.views.AppTitle;

public class InviteGroupListInfoActivity_ViewBinding implements Unbinder {
  private InviteGroupListInfoActivity target;

  /**
   * Held so that unbind can detach the click listener from the group_quit view.
   */
  private View view2131297403;

  @UiThread
  public InviteGroupListInfoActivity_ViewBinding(InviteGroupListInfoActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteGroupListInfoActivity_ViewBinding(final InviteGroupListInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has another type; the quoted field name appears in
    // that message.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
    target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
    target.switchSend = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSend'", Switch.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
    target.hintDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'hintDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
    view2131297403 = view;
    // The debouncing listener drops repeated taps in quick succession, so onViewClick is not run
    // twice per press.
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
    InviteGroupListInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the guard above.
    this.target = null;

    target.appTitle = null;
    target.depNameTv = null;
    target.groupHintTv = null;
    target.switchSend = null;
    target.userRecycler = null;
    target.hintDetailTv = null;

    view2131297403.setOnClickListener(null);
    view2131297403 = null;
  }
}
