/*
 * Connects ShowStaffmemberListActivity's view fields to views in its layout and routes clicks on
 * the back and menu views to onViewClicked. The constructor looks up each required view by id and
 * assigns it to the activity. It keeps the two clickable views so unbind can detach their
 * listeners. unbind clears every field and listener, and throws if called again.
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

public class ShowStaffmemberListActivity_ViewBinding implements Unbinder {
  private ShowStaffmemberListActivity target;

  private View view2131297550;

  private View view2131301151;

  @UiThread
  public ShowStaffmemberListActivity_ViewBinding(ShowStaffmemberListActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowStaffmemberListActivity_ViewBinding(final ShowStaffmemberListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_Showstaffmemberlist = Utils.findRequiredViewAsType(source, R.id.rl_showstaffmemberlist, "field 'rl_Showstaffmemberlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowStaffmemberListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.rl_Showstaffmemberlist = null;

    // Detaching the listeners stops the stored views from keeping a reference to the activity.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
  }
}
