/*
 * Connects the widgets of a SessionGroupActivity layout to that activity's fields and sends clicks
 * on several of them to its onViewClicked method. The constructor looks up each view from a source
 * view, stores it on the target, and wraps click handling in a debouncing listener. Every view
 * that gets a listener is also kept in a private field here, so unbind can later remove those
 * listeners and null the target's fields. unbind must run at most once per instance.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;

public class SessionGroupActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it. A null value marks this binding as already
   * released.
   */
  private SessionGroupActivity target;

  /**
   * Each of these fields holds a view that has a click listener, even when the activity has no
   * field for that view, so unbind can detach the listener.
   */
  private View view2131301151;

  private View view2131299341;

  private View view2131299342;

  private View view2131298180;

  private View view2131298124;

  private View view2131299358;

  private View view2131297546;

  private View view2131297550;

  private View view2131299415;

  @UiThread
  public SessionGroupActivity_ViewBinding(SessionGroupActivity target) {
    // With no source view given, the activity window's decor view is used, so every lookup
    // searches the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SessionGroupActivity_ViewBinding(final SessionGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view is not the
    // requested type. The quoted text is used in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field, and then
    // given a listener. This avoids a second lookup.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap does not run
    // onViewClicked twice. All these listeners call the same method, which must tell the views
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both grids are the project's DemoGridView type. The cast fails at bind time if the layout
    // uses a different class for either id.
    target.gv_company_worker = Utils.findRequiredViewAsType(source, R.id.gv_company_worker, "field 'gv_company_worker'", DemoGridView.class);
    target.gv_client_worker = Utils.findRequiredViewAsType(source, R.id.gv_client_worker, "field 'gv_client_worker'", DemoGridView.class);
    view = Utils.findRequiredView(source, R.id.rl_chatmessage_history, "field 'rl_chatmessage_history' and method 'onViewClicked'");
    target.rl_chatmessage_history = Utils.castView(view, R.id.rl_chatmessage_history, "field 'rl_chatmessage_history'", RelativeLayout.class);
    view2131299341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_company_worker = Utils.findRequiredViewAsType(source, R.id.tv_company_worker, "field 'tv_company_worker'", TextView.class);
    target.tv_client_worker = Utils.findRequiredViewAsType(source, R.id.tv_client_worker, "field 'tv_client_worker'", TextView.class);
    target.switchNodisturb = Utils.findRequiredViewAsType(source, R.id.switch_chatmessage_nodisturb, "field 'switchNodisturb'", Switch.class);
    target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_chatmessage_top, "field 'switchTop'", Switch.class);
    target.switchSendOrder = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSendOrder'", Switch.class);
    target.tv_chatmessage_board = Utils.findRequiredViewAsType(source, R.id.tv_chatmessage_board, "field 'tv_chatmessage_board'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chatmessage_manage, "field 'rl_chatmessage_manage' and method 'onViewClicked'");
    target.rl_chatmessage_manage = Utils.castView(view, R.id.rl_chatmessage_manage, "field 'rl_chatmessage_manage'", RelativeLayout.class);
    view2131299342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chatmessage_board, "field 'll_chatmessage_board' and method 'onViewClicked'");
    target.ll_chatmessage_board = Utils.castView(view, R.id.ll_chatmessage_board, "field 'll_chatmessage_board'", LinearLayout.class);
    view2131298180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_send_hint = Utils.findRequiredViewAsType(source, R.id.tv_send_hint, "field 'tv_send_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auto_order_pop, "field 'll_auto_order_pop' and method 'onViewClicked'");
    target.ll_auto_order_pop = Utils.castView(view, R.id.ll_auto_order_pop, "field 'll_auto_order_pop'", LinearLayout.class);
    view2131298124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The complaint, auto-order delete, back and exit-group views get only a click handler and no
    // activity field. That is why they are reached solely through this class's own fields.
    view = Utils.findRequiredView(source, R.id.rl_complaint, "method 'onViewClicked'");
    view2131299358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auto_order_del, "method 'onViewClicked'");
    view2131297546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit_group, "method 'onViewClicked'");
    view2131299415 = view;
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
    SessionGroupActivity target = this.target;
    // Calling unbind a second time fails loudly instead of silently doing nothing, because target
    // is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected once the activity drops its
    // layout.
    target.tvTitle = null;
    target.tv_menu = null;
    target.gv_company_worker = null;
    target.gv_client_worker = null;
    target.rl_chatmessage_history = null;
    target.tv_company_worker = null;
    target.tv_client_worker = null;
    target.switchNodisturb = null;
    target.switchTop = null;
    target.switchSendOrder = null;
    target.tv_chatmessage_board = null;
    target.rl_chatmessage_manage = null;
    target.ll_chatmessage_board = null;
    target.tv_send_hint = null;
    target.ll_auto_order_pop = null;

    // Removing each listener breaks the view-to-activity link held by the listener's captured
    // target. After this, clicks on these views do nothing.
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131299341.setOnClickListener(null);
    view2131299341 = null;
    view2131299342.setOnClickListener(null);
    view2131299342 = null;
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
    view2131298124.setOnClickListener(null);
    view2131298124 = null;
    view2131299358.setOnClickListener(null);
    view2131299358 = null;
    view2131297546.setOnClickListener(null);
    view2131297546 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131299415.setOnClickListener(null);
    view2131299415 = null;
  }
}
