/*
 * Binds SessionDepartmentActivity's six view fields to views in its layout by id, and sends clicks
 * on the group_quit view to the activity's onViewClick. Creating this object performs the binding.
 * unbind releases the bindings and may be called only once.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class SessionDepartmentActivity_ViewBinding implements Unbinder {
  private SessionDepartmentActivity target;

  private View groupQuitView;

  @UiThread
  public SessionDepartmentActivity_ViewBinding(SessionDepartmentActivity target) {
    // This constructor uses the window's decor view as the lookup root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SessionDepartmentActivity_ViewBinding(final SessionDepartmentActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails if the id is missing from the layout or the view is not of the
    // requested type.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
    target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
    target.switchSend = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSend'", Switch.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
    target.hintDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'hintDetailTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
    // This view is kept so that unbind can detach the listener attached below.
    groupQuitView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one burst of
    // taps gives a single onViewClick.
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
    SessionDepartmentActivity target = this.target;
    // The target reference is cleared first, so a second unbind call hits this null check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.depNameTv = null;
    target.groupHintTv = null;
    target.switchSend = null;
    target.userRecycler = null;
    target.hintDetailTv = null;

    groupQuitView.setOnClickListener(null);
    groupQuitView = null;
  }
}
