/*
 * Connects ShareTypeDialog's five text views by id and routes clicks on the cancel button and the
 * link, code and friend rows to its onViewClick. unbind detaches all four listeners and clears the
 * fields, and may run only once. A missing or mistyped id makes the constructor throw with a
 * message naming the field or method, and the shared onViewClick tells the rows apart by view id.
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

public class ShareTypeDialog_ViewBinding implements Unbinder {
  private ShareTypeDialog target;

  /**
   * Kept only for unbind, since the dialog has no fields for these four click views.
   */
  private View cancelBtnView;

  private View llLinkView;

  private View llCodeView;

  private View llFriendView;

  @UiThread
  public ShareTypeDialog_ViewBinding(ShareTypeDialog target) {
    // Searches the dialog's decor view, so setContentView must have run first, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTypeDialog_ViewBinding(final ShareTypeDialog target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.tv_link_hint = Utils.findRequiredViewAsType(source, R.id.tv_link_hint, "field 'tv_link_hint'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_code_hint = Utils.findRequiredViewAsType(source, R.id.tv_code_hint, "field 'tv_code_hint'", TextView.class);
    View view;
    // Each listener is a DebouncingOnClickListener, so a quick repeat tap is dropped rather than
    // delivering the same share code twice.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link, "method 'onViewClick'");
    llLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "method 'onViewClick'");
    llCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend, "method 'onViewClick'");
    llFriendView = view;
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
    ShareTypeDialog target = this.target;
    // Guards against a second unbind; target is read into a local so the fields can still be
    // nulled after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_link = null;
    target.tv_link_hint = null;
    target.tv_code = null;
    target.tv_code_hint = null;

    // Removing listeners drops the views' references to the dialog, which each anonymous listener
    // holds through the captured target.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    llLinkView.setOnClickListener(null);
    llLinkView = null;
    llCodeView.setOnClickListener(null);
    llCodeView = null;
    llFriendView.setOnClickListener(null);
    llFriendView = null;
  }
}
