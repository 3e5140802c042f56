/*
 * Connects MyGroupListActivity to its layout by looking up the title text view and the list
 * RecyclerView into the activity's fields. It also attaches debounced click handlers to the back
 * button and to the two select-friend rows, and all three call the activity's onViewClicked.
 * unbind undoes all of this and may run only once.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class MyGroupListActivity_ViewBinding implements Unbinder {
  private MyGroupListActivity target;

  private View tvBackView;

  private View llSelectfriendInviteView;

  private View llSelectfriendRecentlyView;

  @UiThread
  public MyGroupListActivity_ViewBinding(MyGroupListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGroupListActivity_ViewBinding(final MyGroupListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'click' and method 'onViewClicked'");
    tvBackView = view;
    // For the back button, click runs before onViewClicked on every tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectfriend_invite, "method 'onViewClicked'");
    llSelectfriendInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectfriend_recently, "method 'onViewClicked'");
    llSelectfriendRecentlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv_list = null;

    // Detaching the listeners drops their references to the activity, so its views no longer hold
    // on to it.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llSelectfriendInviteView.setOnClickListener(null);
    llSelectfriendInviteView = null;
    llSelectfriendRecentlyView.setOnClickListener(null);
    llSelectfriendRecentlyView = null;
  }
}
