/*
 * Connects CreateGroupActivity's annotated fields to views found under a root view, and sends
 * clicks on four views to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that root. unbind reverses everything: it clears the fields, detaches the
 * listeners, and refuses to run twice.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can detach it. The back button is
   * held only here because the activity has no field for it.
   */
  private View view2131301713;

  private View view2131297403;

  private View view2131298398;

  private View view2131297550;

  @UiThread
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the given field when the id is absent or
    // the view has another type, so every id must exist in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", DemoGridView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast, with one
    // description string covering both.
    view = Utils.findRequiredView(source, R.id.tv_setting_wenhao, "field 'tv_setting_wenhao' and method 'onViewClicked'");
    target.tv_setting_wenhao = Utils.castView(view, R.id.tv_setting_wenhao, "field 'tv_setting_wenhao'", ImageView.class);
    view2131301713 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_groupType = Utils.findRequiredViewAsType(source, R.id.tv_groupType, "field 'tv_groupType'", TextView.class);
    target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'switchTop'", Switch.class);
    view = Utils.findRequiredView(source, R.id.group_quit, "field 'groupQuit' and method 'onViewClicked'");
    target.groupQuit = Utils.castView(view, R.id.group_quit, "field 'groupQuit'", Button.class);
    view2131297403 = view;
    // The confirm button's listener; through onViewClicked it sends the inviteConversation
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switch_send = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switch_send'", Switch.class);
    target.ll_group_name = Utils.findRequiredViewAsType(source, R.id.ll_group_name, "field 'll_group_name'", LinearLayout.class);
    target.ll_switch_top = Utils.findRequiredViewAsType(source, R.id.ll_switch_top, "field 'll_switch_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_note, "field 'll_note' and method 'onViewClicked'");
    target.ll_note = Utils.castView(view, R.id.ll_note, "field 'll_note'", LinearLayout.class);
    view2131298398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_group_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'tv_group_hint_title'", TextView.class);
    target.tv_group_hint_details = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'tv_group_hint_details'", TextView.class);
    target.tv_group_hint_bottom = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_bottom, "field 'tv_group_hint_bottom'", TextView.class);
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupActivity target = this.target;
    // target is cleared first, so a second call throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.tvTitle = null;
    target.tv_menu = null;
    target.mGridView = null;
    target.groupName = null;
    target.tv_setting_wenhao = null;
    target.tv_groupType = null;
    target.switchTop = null;
    target.groupQuit = null;
    target.switch_send = null;
    target.ll_group_name = null;
    target.ll_switch_top = null;
    target.ll_note = null;
    target.tv_group_hint_title = null;
    target.tv_group_hint_details = null;
    target.tv_group_hint_bottom = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the activity.
    view2131301713.setOnClickListener(null);
    view2131301713 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131298398.setOnClickListener(null);
    view2131298398 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}
