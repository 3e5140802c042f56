/*
 * Wires InviteGroupBottomDialog to its layout. It assigns the points label on the dialog and gives
 * the invite, bind and cancel views debouncing listeners that all call onViewClick, which tells
 * them apart by id. unbind nulls the label, removes all three listeners and clears its references,
 * and it throws if called twice.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class InviteGroupBottomDialog_ViewBinding implements Unbinder {
  private InviteGroupBottomDialog target;

  private View view2131298325;

  private View view2131298148;

  private View view2131296580;

  @UiThread
  public InviteGroupBottomDialog_ViewBinding(InviteGroupBottomDialog target) {
    // The decor view of the dialog's window is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteGroupBottomDialog_ViewBinding(final InviteGroupBottomDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the label is missing or is not a TextView, so the visibility logic in
    // onCreate always has a view.
    target.tv_invitepoints = Utils.findRequiredViewAsType(source, R.id.tv_invitepoints, "field 'tv_invitepoints'", TextView.class);
    // Binding order does not affect dispatch, since onViewClick switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_invite, "method 'onViewClick'");
    view2131298325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind, "method 'onViewClick'");
    view2131298148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
    // The cancel view is wired the same way; its click reaches onViewClick, which dismisses.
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
    InviteGroupBottomDialog target = this.target;
    // Nulling the target marks the binding as cleared, so a repeat call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_invitepoints = null;

    // All three listeners are detached, so no click can reach the dialog after unbind.
    view2131298325.setOnClickListener(null);
    view2131298325 = null;
    view2131298148.setOnClickListener(null);
    view2131298148 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
