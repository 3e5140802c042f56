/*
 * Binds the views of a SessionGroupInteriorActivity layout to that activity's fields and routes
 * taps on many of them to its single onViewClicked method. Binding happens entirely in the
 * constructor. Each clickable view is found, cast where the activity keeps a field for it, given a
 * debouncing listener, and recorded locally. unbind reverses this in one pass: it nulls every
 * activity field and detaches every recorded listener, and it refuses to run twice.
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

public class SessionGroupInteriorActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. That state is what unbind checks to reject a repeated call.
   */
  private SessionGroupInteriorActivity target;

  /**
   * Each View field here stores one clickable view so its listener can be removed later. The list
   * includes the complaint and message-history rows, which have no field on the activity.
   */
  private View view2131301151;

  private View view2131298352;

  private View view2131299343;

  private View view2131299344;

  private View view2131299342;

  private View view2131299345;

  private View view2131298180;

  private View view2131299415;

  private View view2131299358;

  private View view2131299341;

  @UiThread
  public SessionGroupInteriorActivity_ViewBinding(SessionGroupInteriorActivity target) {
    // This overload searches the activity's whole window by passing its decor view as the source
    // for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SessionGroupInteriorActivity_ViewBinding(final SessionGroupInteriorActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws right away with the quoted description, so
    // layout and field mismatches show up on first bind rather than at a later click.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The menu view is both an activity field and a click target. One lookup feeds both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    // Rapid repeat taps are swallowed by the debouncing listener. Every view ends up in the same
    // onViewClicked, which must switch on the view to decide what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the client grid is bound here. The cast to DemoGridView fails if the layout declares
    // another widget type under that id.
    target.gv_client_worker = Utils.findRequiredViewAsType(source, R.id.gv_client_worker, "field 'gv_client_worker'", DemoGridView.class);
    target.tv_look_all_worker = Utils.findRequiredViewAsType(source, R.id.tv_look_all_worker, "field 'tv_look_all_worker'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_all_worker, "field 'll_look_all_worker' and method 'onViewClicked'");
    target.ll_look_all_worker = Utils.castView(view, R.id.ll_look_all_worker, "field 'll_look_all_worker'", LinearLayout.class);
    view2131298352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchNodisturb = Utils.findRequiredViewAsType(source, R.id.switch_chatmessage_nodisturb, "field 'switchNodisturb'", Switch.class);
    // rl_switch_top is bound only as a field with no listener, so taps on it are not routed
    // anywhere by this binding.
    target.rl_switch_top = Utils.findRequiredViewAsType(source, R.id.rl_switch_top, "field 'rl_switch_top'", RelativeLayout.class);
    target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_chatmessage_top, "field 'switchTop'", Switch.class);
    target.tv_chatmessage_name = Utils.findRequiredViewAsType(source, R.id.tv_chatmessage_name, "field 'tv_chatmessage_name'", TextView.class);
    target.tv_chatmessage_board = Utils.findRequiredViewAsType(source, R.id.tv_chatmessage_board, "field 'tv_chatmessage_board'", TextView.class);
    target.tv_chatmessage_remark = Utils.findRequiredViewAsType(source, R.id.tv_chatmessage_remark, "field 'tv_chatmessage_remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chatmessage_name, "field 'rl_chatmessage_name' and method 'onViewClicked'");
    target.rl_chatmessage_name = Utils.castView(view, R.id.rl_chatmessage_name, "field 'rl_chatmessage_name'", RelativeLayout.class);
    view2131299343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chatmessage_qr, "field 'rl_chatmessage_qr' and method 'onViewClicked'");
    target.rl_chatmessage_qr = Utils.castView(view, R.id.rl_chatmessage_qr, "field 'rl_chatmessage_qr'", RelativeLayout.class);
    view2131299344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chatmessage_manage, "field 'rl_chatmessage_manage' and method 'onViewClicked'");
    target.rl_chatmessage_manage = Utils.castView(view, R.id.rl_chatmessage_manage, "field 'rl_chatmessage_manage'", RelativeLayout.class);
    view2131299342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chatmessage_remark, "field 'rl_chatmessage_remark' and method 'onViewClicked'");
    target.rl_chatmessage_remark = Utils.castView(view, R.id.rl_chatmessage_remark, "field 'rl_chatmessage_remark'", RelativeLayout.class);
    view2131299345 = view;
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
    // Exit-group is bound both as a field and as a click target here. Its text view is bound
    // separately just below.
    view = Utils.findRequiredView(source, R.id.rl_exit_group, "field 'rl_exit_group' and method 'onViewClicked'");
    target.rl_exit_group = Utils.castView(view, R.id.rl_exit_group, "field 'rl_exit_group'", RelativeLayout.class);
    view2131299415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_exit_group = Utils.findRequiredViewAsType(source, R.id.tv_exit_group, "field 'tv_exit_group'", TextView.class);
    // The complaint and message-history rows are click-only. Their listeners reach the activity,
    // but the activity holds no reference to these views.
    view = Utils.findRequiredView(source, R.id.rl_complaint, "method 'onViewClicked'");
    view2131299358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chatmessage_history, "method 'onViewClicked'");
    view2131299341 = view;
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
    SessionGroupInteriorActivity target = this.target;
    // A second unbind call throws IllegalStateException because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds any view from
    // the layout.
    target.tvTitle = null;
    target.tv_menu = null;
    target.gv_client_worker = null;
    target.tv_look_all_worker = null;
    target.ll_look_all_worker = null;
    target.switchNodisturb = null;
    target.rl_switch_top = null;
    target.switchTop = null;
    target.tv_chatmessage_name = null;
    target.tv_chatmessage_board = null;
    target.tv_chatmessage_remark = null;
    target.rl_chatmessage_name = null;
    target.rl_chatmessage_qr = null;
    target.rl_chatmessage_manage = null;
    target.rl_chatmessage_remark = null;
    target.ll_chatmessage_board = null;
    target.rl_exit_group = null;
    target.tv_exit_group = null;

    // Each recorded view loses its listener, and with it the captured activity reference. The
    // local fields are then cleared too.
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131298352.setOnClickListener(null);
    view2131298352 = null;
    view2131299343.setOnClickListener(null);
    view2131299343 = null;
    view2131299344.setOnClickListener(null);
    view2131299344 = null;
    view2131299342.setOnClickListener(null);
    view2131299342 = null;
    view2131299345.setOnClickListener(null);
    view2131299345 = null;
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
    view2131299415.setOnClickListener(null);
    view2131299415 = null;
    view2131299358.setOnClickListener(null);
    view2131299358 = null;
    view2131299341.setOnClickListener(null);
    view2131299341 = null;
  }
}
