/*
 * Binds FriendBankAccountActivity's account list and its back button's click by id, and clears
 * both in unbind. The back view is kept so unbind can remove its debouncing listener. target is
 * nulled first, so a second unbind throws.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class FriendBankAccountActivity_ViewBinding implements Unbinder {
  private FriendBankAccountActivity target;

  private View titleLeftBackView;

  @UiThread
  public FriendBankAccountActivity_ViewBinding(FriendBankAccountActivity target) {
    // Searches from the window's decor view, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendBankAccountActivity_ViewBinding(final FriendBankAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the layout lacks this id or the view is not a RecyclerView.
    target.bankAccountRecycler = Utils.findRequiredViewAsType(source, R.id.bank_account_recycler, "field 'bankAccountRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    titleLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to onViewClick, which checks the view id before finishing.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendBankAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankAccountRecycler = null;

    // Clearing the listener releases the anonymous listener that captures target.
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
  }
}
