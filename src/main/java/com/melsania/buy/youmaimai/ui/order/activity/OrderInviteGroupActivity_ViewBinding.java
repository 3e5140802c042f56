/*
 * Connects an OrderInviteGroupActivity to its layout. The constructors look up each required view
 * by id and store it in the activity's fields. They route clicks on the hint_type_group row and on
 * group_quit to onViewClick through debouncing listeners. unbind reverses this by nulling the
 * activity's fields and detaching both listeners, and it works only once per binding.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OrderInviteGroupActivity_ViewBinding implements Unbinder {
  private OrderInviteGroupActivity target;

  /**
   * Views that get a click listener are also kept here so unbind can remove the listener;
   * group_quit is bound for its click only and has no field on the activity.
   */
  private View hintTypeGroupView;

  private View groupQuitView;

  @UiThread
  public OrderInviteGroupActivity_ViewBinding(OrderInviteGroupActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set; otherwise the first required lookup throws an IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInviteGroupActivity_ViewBinding(final OrderInviteGroupActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
    target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
    target.switchSend = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSend'", Switch.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
    target.hintDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'hintDetailTv'", TextView.class);
    // The view is fetched untyped first so that one object can both be cast into the field and
    // receive the listener; a missing view or a wrong type throws, quoting this description.
    view = Utils.findRequiredView(source, R.id.hint_type_group, "field 'hint_type_group' and method 'onViewClick'");
    target.hint_type_group = Utils.castView(view, R.id.hint_type_group, "field 'hint_type_group'", LinearLayout.class);
    hintTypeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_send_hint = Utils.findRequiredViewAsType(source, R.id.tv_send_hint, "field 'tv_send_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
    groupQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInviteGroupActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.depNameTv = null;
    target.groupHintTv = null;
    target.switchSend = null;
    target.userRecycler = null;
    target.hintDetailTv = null;
    target.hint_type_group = null;
    target.tv_send = null;
    target.tv_send_hint = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // the views no longer keep it reachable.
    hintTypeGroupView.setOnClickListener(null);
    hintTypeGroupView = null;
    groupQuitView.setOnClickListener(null);
    groupQuitView = null;
  }
}
