/*
 * Wires SelectGroupListActivity to its layout. The constructor looks up each required view, stores
 * it in the activity's field, and routes taps on the recently, invite and back views to the
 * activity's onViewClicked. The clickable views are also kept here, so unbind can detach their
 * listeners and null the activity fields once the activity is done with them.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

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

public class SelectGroupListActivity_ViewBinding implements Unbinder {
  private SelectGroupListActivity target;

  private View recentlyClick;
  private View inviteClick;
  private View backClick;

  @UiThread
  public SelectGroupListActivity_ViewBinding(SelectGroupListActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGroupListActivity_ViewBinding(final SelectGroupListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // The description string is used in the error raised when the id is missing from the layout,
    // so binding fails at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_selectfriend_recently, "field 'll_selectfriend_recently' and method 'onViewClicked'");
    target.ll_selectfriend_recently = Utils.castView(view, R.id.ll_selectfriend_recently, "field 'll_selectfriend_recently'", LinearLayout.class);
    recentlyClick = view;
    // The debouncing listener forwards the tapped view to onViewClicked, which is shared by all
    // three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectfriend_invite, "field 'll_selectfriend_invite' and method 'onViewClicked'");
    target.ll_selectfriend_invite = Utils.castView(view, R.id.ll_selectfriend_invite, "field 'll_selectfriend_invite'", LinearLayout.class);
    inviteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view only gets a click handler; no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backClick = view;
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
    SelectGroupListActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv_list = null;
    target.ll_selectfriend_recently = null;
    target.ll_selectfriend_invite = null;

    // Removing each stored listener matters because the anonymous handlers hold the activity;
    // leaving them attached would keep it reachable from the views.
    recentlyClick.setOnClickListener(null);
    recentlyClick = null;
    inviteClick.setOnClickListener(null);
    inviteClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
