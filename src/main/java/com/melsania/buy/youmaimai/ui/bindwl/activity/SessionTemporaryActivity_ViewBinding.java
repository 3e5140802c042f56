/*
 * Binds SessionTemporaryActivity's five view fields, including both member grids, to views in its
 * layout by id, and sends group_quit clicks to onViewClick. Creating this object performs the
 * binding, and unbind undoes it once.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SessionTemporaryActivity_ViewBinding implements Unbinder {
  private SessionTemporaryActivity target;

  private View groupQuitView;

  @UiThread
  public SessionTemporaryActivity_ViewBinding(SessionTemporaryActivity target) {
    // The decor view serves as the lookup root, so this constructor needs the activity's layout to
    // be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SessionTemporaryActivity_ViewBinding(final SessionTemporaryActivity target, View source) {
    this.target = target;

    target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
    target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
    target.hintDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'hintDetailTv'", TextView.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
    // If the layout has no view with this id, or it is not a RecyclerView, binding fails here
    // instead of leaving the field null.
    target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customerRecycler, "field 'customerRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
    groupQuitView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps sends only one create
    // request from onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionTemporaryActivity target = this.target;
    // Because the target is cleared on the first call, calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depNameTv = null;
    target.groupHintTv = null;
    target.hintDetailTv = null;
    target.userRecycler = null;
    target.customerRecycler = null;

    // The listener is detached so the stored view no longer keeps a reference back to the
    // activity.
    groupQuitView.setOnClickListener(null);
    groupQuitView = null;
  }
}
