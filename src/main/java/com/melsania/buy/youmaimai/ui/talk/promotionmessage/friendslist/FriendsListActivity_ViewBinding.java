/*
 * Binds the activity's views by id, failing if a required view is missing, and routes taps on the
 * confirm button, menu text and close icon to the activity's click method; unbind nulls those
 * fields and removes the listeners.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage.friendslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class FriendsListActivity_ViewBinding implements Unbinder {
  private FriendsListActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View btnConfirmView;
  private View tvMenuView;
  private View ivFinishView;

  @UiThread
  public FriendsListActivity_ViewBinding(FriendsListActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsListActivity_ViewBinding(final FriendsListActivity target, View source) {
    this.target = target;

    View view;
    target.rl_customerlist = Utils.findRequiredViewAsType(source, R.id.rl_customerlist, "field 'rl_customerlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'click'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener collapses rapid repeat taps into one call, so a double tap does not
    // run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'iv_finish' and method 'click'");
    target.iv_finish = Utils.castView(view, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The index bar and hint text are bound without click handlers, so they need no stored view
    // for unbind.
    target.indexBar_Customerlist = Utils.findRequiredViewAsType(source, R.id.indexBar_customerlist, "field 'indexBar_Customerlist'", IndexBar.class);
    target.tvSideBarHint_Customerlist = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint_customerlist, "field 'tvSideBarHint_Customerlist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_customerlist = null;
    target.btn_confirm = null;
    target.tv_menu = null;
    target.iv_finish = null;
    target.indexBar_Customerlist = null;
    target.tvSideBarHint_Customerlist = null;

    // Removing the listeners drops their references to the activity once it is unbound.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}
