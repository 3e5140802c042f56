/*
 * Finds the six views BindOrderActivity uses by id and sets them into its fields. It also wires
 * the group_quit view's clicks to the activity's no-argument onViewClick(). unbind() clears those
 * fields and the listener, and may run only once.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.order;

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

public class BindOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); null means the bindings are already cleared.
   */
  private BindOrderActivity target;

  /**
   * Held only so unbind() can remove its click listener; the activity has no field for this view.
   */
  private View groupQuitView;

  @UiThread
  public BindOrderActivity_ViewBinding(BindOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindOrderActivity_ViewBinding(final BindOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw IllegalStateException, naming the
    // field in its message.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
    target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
    target.switchSend = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSend'", Switch.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
    target.hintDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'hintDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
    groupQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because the activity's handler takes no arguments.
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindOrderActivity target = this.target;
    // Guards against a second unbind after the first has nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.depNameTv = null;
    target.groupHintTv = null;
    target.switchSend = null;
    target.userRecycler = null;
    target.hintDetailTv = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    groupQuitView.setOnClickListener(null);
    groupQuitView = null;
  }
}
