/*
 * Wires GroupInformationActivity's annotated fields and its group_quit click handler to views in
 * the layout, and clears both again in unbind.
 */
package com.melsania.buy.youmaimai.ui.friend;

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

public class GroupInformationActivity_ViewBinding implements Unbinder {
  private GroupInformationActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View view2131297403;

  @UiThread
  public GroupInformationActivity_ViewBinding(GroupInformationActivity target) {
    // When no root view is given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupInformationActivity_ViewBinding(final GroupInformationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, so the layout ids must match these.
    target.tvDepName = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'tvDepName'", TextView.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
    target.groupHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTitle'", TextView.class);
    target.groupHintDetail = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'groupHintDetail'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'aSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
    view2131297403 = view;
    // The debounced listener drops a click that comes too soon after another, so onViewClick does
    // not run twice in quick succession.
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
    GroupInformationActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.tvDepName = null;
    target.userRecycler = null;
    target.groupHintTitle = null;
    target.groupHintDetail = null;
    target.aSwitch = null;

    view2131297403.setOnClickListener(null);
    view2131297403 = null;
  }
}
