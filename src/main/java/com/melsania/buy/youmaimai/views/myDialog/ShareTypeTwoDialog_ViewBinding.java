/*
 * Connects a ShareTypeTwoDialog to its layout. The constructor finds the title, the three option
 * rows with their text and hint views, and the cancel button, stores them in the dialog's fields,
 * and makes the three rows and the cancel button forward clicks to onViewClick. Each option row is
 * both stored in the dialog as a LinearLayout and kept here for unbind. unbind nulls every dialog
 * field and removes the four listeners. Binding must run after the dialog's content is set, as
 * ShareTypeTwoDialog.onCreate does.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ShareTypeTwoDialog_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private ShareTypeTwoDialog target;

  private View llLink;

  private View llCode;

  private View llFriend;

  private View cancelBtn;

  @UiThread
  public ShareTypeTwoDialog_ViewBinding(ShareTypeTwoDialog target) {
    // Searches from the dialog's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTypeTwoDialog_ViewBinding(final ShareTypeTwoDialog target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The row is fetched once as a plain View so the same object can take the click listener and
    // then be cast for the field. castView throws if the layout gives this id to something other
    // than a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_link, "field 'll_link' and method 'onViewClick'");
    target.ll_link = Utils.castView(view, R.id.ll_link, "field 'll_link'", LinearLayout.class);
    llLink = view;
    // Debouncing suppresses a repeat tap that lands before the previous click has been handled, so
    // one tap produces one share callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.tv_link_hint = Utils.findRequiredViewAsType(source, R.id.tv_link_hint, "field 'tv_link_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'll_code' and method 'onViewClick'");
    target.ll_code = Utils.castView(view, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    llCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_code_hint = Utils.findRequiredViewAsType(source, R.id.tv_code_hint, "field 'tv_code_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_friend, "field 'll_friend' and method 'onViewClick'");
    target.ll_friend = Utils.castView(view, R.id.ll_friend, "field 'll_friend'", LinearLayout.class);
    llFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_friend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tv_friend'", TextView.class);
    target.tv_friend_hint = Utils.findRequiredViewAsType(source, R.id.tv_friend_hint, "field 'tv_friend_hint'", TextView.class);
    // The cancel button has no field in the dialog, so it is tracked here only for removing its
    // listener.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtn = view;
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
    ShareTypeTwoDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_link = null;
    target.tv_link = null;
    target.tv_link_hint = null;
    target.ll_code = null;
    target.tv_code = null;
    target.tv_code_hint = null;
    target.ll_friend = null;
    target.tv_friend = null;
    target.tv_friend_hint = null;

    // Detaching the listeners releases the references the anonymous listeners hold to the dialog.
    llLink.setOnClickListener(null);
    llLink = null;
    llCode.setOnClickListener(null);
    llCode = null;
    llFriend.setOnClickListener(null);
    llFriend = null;
    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
  }
}
