/*
 * Connects StaffmemberListActivity's back button, title, save text and staff list fields to views
 * looked up under a root view. Clicks on the back button and the save text both reach
 * onViewClicked through debouncing listeners, which drop rapid repeat clicks. unbind clears these
 * fields, removes both listeners and forgets the target; a second call throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class StaffmemberListActivity_ViewBinding implements Unbinder {
  private StaffmemberListActivity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view2131297550;

  /**
   * Kept so that unbind can remove the save text's listener.
   */
  private View view2131301151;

  @UiThread
  public StaffmemberListActivity_ViewBinding(StaffmemberListActivity target) {
    // The decor view is the root, so setContentView must run first for the required lookups to
    // succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffmemberListActivity_ViewBinding(final StaffmemberListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    // findRequiredView fails with this description if the menu id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_Staffmemberlist = Utils.findRequiredViewAsType(source, R.id.rl_staffmemberlist, "field 'rl_Staffmemberlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffmemberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.rl_Staffmemberlist = null;

    // Detaching the listeners stops the views from keeping the unbound activity reachable.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
  }
}
