/*
 * Binds ll_empty, rl_receipt and tv_menu of ContactListActivity by id and forwards tv_menu taps to
 * its click method. DebouncingOnClickListener drops taps that arrive too soon after the previous
 * one. The one-argument constructor uses the window's decor view as the search root, and
 * findRequiredView throws if an id is absent. unbind clears the fields and the listener.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ContactListActivity_ViewBinding implements Unbinder {
  private ContactListActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View viewTvMenu;

  @UiThread
  public ContactListActivity_ViewBinding(ContactListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactListActivity_ViewBinding(final ContactListActivity target, View source) {
    this.target = target;

    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_receipt = Utils.findRequiredViewAsType(source, R.id.rl_receipt, "field 'rl_receipt'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.rl_receipt = null;
    target.tv_menu = null;

    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
  }
}
