/*
 * Connects ImprovePersonalActivity's layout to its fields and its click handler. The constructor
 * looks up user_name and user_station, assigns them to the activity and routes clicks on
 * user_station and submit_btn to onViewClick through debouncing listeners; unbind undoes all of
 * this and may run only once.
 */
package com.melsania.buy.youmaimai.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ImprovePersonalActivity_ViewBinding implements Unbinder {
  private ImprovePersonalActivity target;

  private View view2131300056;

  private View view2131302242;

  @UiThread
  public ImprovePersonalActivity_ViewBinding(ImprovePersonalActivity target) {
    // With no explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImprovePersonalActivity_ViewBinding(final ImprovePersonalActivity target, View source) {
    this.target = target;

    View view;
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameTv'", TextView.class);
    // user_station is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.user_station, "field 'userStationTv' and method 'onViewClick'");
    target.userStationTv = Utils.castView(view, R.id.user_station, "field 'userStationTv'", TextView.class);
    view2131302242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view2131300056 = view;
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
    ImprovePersonalActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.userStationTv = null;

    // Listeners are detached so the views stop calling into the released activity.
    view2131302242.setOnClickListener(null);
    view2131302242 = null;
    view2131300056.setOnClickListener(null);
    view2131300056 = null;
  }
}
