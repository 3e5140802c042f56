/*
 * Looks up the views of a ShopInviteGroupInfoActivity layout by id, stores them in the activity's
 * fields and sends clicks on two of them to the activity's onViewClick(View). The constructor must
 * run after the activity's content view is set, because every lookup is required and fails if its
 * id is absent. unbind() reverses all of this and may run only once.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class ShopInviteGroupInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as already released.
   */
  private ShopInviteGroupInfoActivity target;

  /**
   * Kept so unbind() can detach the listener set on it; the activity also gets this view in its
   * hint_type_group field.
   */
  private View hintTypeGroupView;

  /**
   * The quit view has no field on the activity, so this is its only reference.
   */
  private View groupQuitView;

  @UiThread
  public ShopInviteGroupInfoActivity_ViewBinding(ShopInviteGroupInfoActivity target) {
    // The window's decor view is the root searched, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInviteGroupInfoActivity_ViewBinding(final ShopInviteGroupInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
    target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
    target.switchSend = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSend'", Switch.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
    target.hintDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'hintDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hint_type_group, "field 'hint_type_group' and method 'onViewClick'");
    target.hint_type_group = Utils.castView(view, R.id.hint_type_group, "field 'hint_type_group'", LinearLayout.class);
    hintTypeGroupView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_send_hint = Utils.findRequiredViewAsType(source, R.id.tv_send_hint, "field 'tv_send_hint'", TextView.class);
    // This view only gets a listener, which passes the clicked view on the same way as for
    // hint_type_group.
    view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
    groupQuitView = view;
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
    ShopInviteGroupInfoActivity target = this.target;
    // A second call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.depNameTv = null;
    target.groupHintTv = null;
    target.switchSend = null;
    target.userRecycler = null;
    target.hintDetailTv = null;
    target.hint_type_group = null;
    target.tv_send = null;
    target.tv_send_hint = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    hintTypeGroupView.setOnClickListener(null);
    hintTypeGroupView = null;
    groupQuitView.setOnClickListener(null);
    groupQuitView = null;
  }
}
