/*
 * Wires GroupPersonListActivity's view fields to the views in its layout and routes clicks on the
 * back and menu views to its onViewClicked handler. The constructor looks up each view by id under
 * a root view. It keeps the two clickable views so that unbind can later detach their listeners.
 * unbind then clears every bound field on the activity.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GroupPersonListActivity_ViewBinding implements Unbinder {
  private GroupPersonListActivity target;

  private View ivBackClickView;

  private View tvMenuClickView;

  @UiThread
  public GroupPersonListActivity_ViewBinding(GroupPersonListActivity target) {
    // With no root given, the activity window's decor view is searched, so every id must exist in
    // the content the activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPersonListActivity_ViewBinding(final GroupPersonListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field and method when the id is absent,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    tvMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_Staffmemberlist = Utils.findRequiredViewAsType(source, R.id.rl_staffmemberlist, "field 'rl_Staffmemberlist'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPersonListActivity target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.rl_Staffmemberlist = null;
    target.et_search = null;

    // Listeners are detached so these views no longer hold the anonymous listeners that refer to
    // the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvMenuClickView.setOnClickListener(null);
    tvMenuClickView = null;
  }
}
