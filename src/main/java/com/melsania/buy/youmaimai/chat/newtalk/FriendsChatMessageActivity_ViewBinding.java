/*
 * Binds the activity's annotated fields to views found under a source view, and sends clicks on
 * the menu text, the complaint row and the history row to onViewClicked. Each clickable view is
 * kept in its own field so unbind can detach its listener. unbind then clears both the activity's
 * view fields and those references, and it can run only once.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;

public class FriendsChatMessageActivity_ViewBinding implements Unbinder {
  private FriendsChatMessageActivity target;

  private View viewTvMenu;

  private View viewRlComplaint;

  private View viewRlChatmessageHistory;

  @UiThread
  public FriendsChatMessageActivity_ViewBinding(FriendsChatMessageActivity target) {
    // With no explicit source, views are looked up under the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsChatMessageActivity_ViewBinding(final FriendsChatMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field or method when an id is missing, so
    // every id used here must exist in the loaded layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    viewTvMenu = view;
    // The debouncing listener ignores further clicks until the next frame after one is handled, so
    // quick repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gv_client_worker = Utils.findRequiredViewAsType(source, R.id.gv_client_worker, "field 'gv_client_worker'", DemoGridView.class);
    target.rl_switch_top = Utils.findRequiredViewAsType(source, R.id.rl_switch_top, "field 'rl_switch_top'", RelativeLayout.class);
    target.tv_chatmessage_history = Utils.findRequiredViewAsType(source, R.id.tv_chatmessage_history, "field 'tv_chatmessage_history'", TextView.class);
    target.switchNodisturb = Utils.findRequiredViewAsType(source, R.id.switch_chatmessage_nodisturb, "field 'switchNodisturb'", Switch.class);
    target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_chatmessage_top, "field 'switchTop'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_complaint, "method 'onViewClicked'");
    viewRlComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chatmessage_history, "method 'onViewClicked'");
    viewRlChatmessageHistory = view;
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
    FriendsChatMessageActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_menu = null;
    target.gv_client_worker = null;
    target.rl_switch_top = null;
    target.tv_chatmessage_history = null;
    target.switchNodisturb = null;
    target.switchTop = null;

    // Removing the listeners means the views no longer reference the activity through the
    // anonymous listener classes.
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
    viewRlComplaint.setOnClickListener(null);
    viewRlComplaint = null;
    viewRlChatmessageHistory.setOnClickListener(null);
    viewRlChatmessageHistory = null;
  }
}
