/*
 * Connects DepGroupInfoActivity's view fields to the views in its layout, sends clicks on the
 * group_quit view to the activity's no-argument onViewClick, and undoes all of it in unbind. The
 * one-argument constructor binds against the window's decor view, while the two-argument one does
 * the lookups, and Utils fails each lookup whose id is missing from the layout. The clicked view
 * is kept in a field so unbind can detach its listener. The target field also records whether the
 * binding is still active, so unbind can succeed only once.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.adddep;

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

public class DepGroupInfoActivity_ViewBinding implements Unbinder {
  private DepGroupInfoActivity target;

  /**
   * Holds the group_quit view after binding so unbind can remove the listener from that same view.
   */
  private View view2131297403;

  @UiThread
  public DepGroupInfoActivity_ViewBinding(DepGroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepGroupInfoActivity_ViewBinding(final DepGroupInfoActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
    target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
    target.switchSend = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSend'", Switch.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
    target.hintDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'hintDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
    view2131297403 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not run onViewClick twice.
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
    DepGroupInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.depNameTv = null;
    target.groupHintTv = null;
    target.switchSend = null;
    target.userRecycler = null;
    target.hintDetailTv = null;

    view2131297403.setOnClickListener(null);
    view2131297403 = null;
  }
}
