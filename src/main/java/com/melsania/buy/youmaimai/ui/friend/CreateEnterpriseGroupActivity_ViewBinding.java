/*
 * Binds the views of CreateEnterpriseGroupActivity to its fields and sends taps on the group_quit
 * view to its onViewClick method. The two-argument constructor does all the lookups, and unbind
 * undoes them. The target is cleared first, so a binding can be released only once.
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
import com.melsania.buy.youmaimai.views.AppTitle;

public class CreateEnterpriseGroupActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private CreateEnterpriseGroupActivity target;

  /**
   * Holds the group_quit view so that unbind can remove the click listener it was given.
   */
  private View view2131297403;

  @UiThread
  public CreateEnterpriseGroupActivity_ViewBinding(CreateEnterpriseGroupActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateEnterpriseGroupActivity_ViewBinding(final CreateEnterpriseGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at once, and the message names the field.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
    target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
    target.switchSend = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSend'", Switch.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
    target.hintDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'hintDetailTv'", TextView.class);
    target.stationRecycler = Utils.findRequiredViewAsType(source, R.id.stationRecycler, "field 'stationRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
    view2131297403 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so onViewClick
    // is not run twice for one quick double tap.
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
    CreateEnterpriseGroupActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.depNameTv = null;
    target.groupHintTv = null;
    target.switchSend = null;
    target.userRecycler = null;
    target.hintDetailTv = null;
    target.stationRecycler = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
  }
}
