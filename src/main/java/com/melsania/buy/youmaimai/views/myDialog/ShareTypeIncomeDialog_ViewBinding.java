/*
 * Wires a ShareTypeIncomeDialog to its layout: the constructor finds seven TextViews by id and
 * stores them in the dialog's fields. It then attaches click listeners to four more views, and
 * each listener forwards to the dialog's onViewClick. The listener-only views are kept in this
 * object's own fields because the dialog holds no reference to them, and unbind needs them to
 * remove the listeners. The lookups search a view tree that must already hold the dialog's
 * content, so binding has to come after setContentView.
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

public class ShareTypeIncomeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShareTypeIncomeDialog target;

  private View cancelBtn;

  private View llLink;

  private View llCode;

  private View llFriend;

  @UiThread
  public ShareTypeIncomeDialog_ViewBinding(ShareTypeIncomeDialog target) {
    // Uses the dialog window's decor view as the search root, so every id is looked up anywhere in
    // the dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTypeIncomeDialog_ViewBinding(final ShareTypeIncomeDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the quoted field if the id is absent or the
    // view is not the requested type. A layout missing any of these ids therefore fails at bind
    // time instead of with a later null pointer.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.tv_link_hint = Utils.findRequiredViewAsType(source, R.id.tv_link_hint, "field 'tv_link_hint'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_code_hint = Utils.findRequiredViewAsType(source, R.id.tv_code_hint, "field 'tv_code_hint'", TextView.class);
    target.tv_friend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tv_friend'", TextView.class);
    target.tv_friend_hint = Utils.findRequiredViewAsType(source, R.id.tv_friend_hint, "field 'tv_friend_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtn = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap reaches onViewClick once. Every listener passes on the clicked
    // view, which leaves onViewClick to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link, "method 'onViewClick'");
    llLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "method 'onViewClick'");
    llCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend, "method 'onViewClick'");
    llFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTypeIncomeDialog target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_link = null;
    target.tv_link_hint = null;
    target.tv_code = null;
    target.tv_code_hint = null;
    target.tv_friend = null;
    target.tv_friend_hint = null;

    // Removing the listeners drops the anonymous classes' captured reference to the dialog.
    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
    llLink.setOnClickListener(null);
    llLink = null;
    llCode.setOnClickListener(null);
    llCode = null;
    llFriend.setOnClickListener(null);
    llFriend = null;
  }
}
