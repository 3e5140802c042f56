/*
 * Routes clicks on the two station-type rows of StationTypeDialog to its onViewClick handler. Each
 * required view is found under the root, stored in a field and given a debouncing click listener.
 * There is no bound field on the dialog, so unbind only clears target and the two listeners, and
 * it may run once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class StationTypeDialog_ViewBinding implements Unbinder {
  private StationTypeDialog target;

  private View view2131300034;

  private View view2131300029;

  @UiThread
  public StationTypeDialog_ViewBinding(StationTypeDialog target) {
    // The decor view is searched, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationTypeDialog_ViewBinding(final StationTypeDialog target, View source) {
    this.target = target;

    View view;
    // Both rows share one handler; onViewClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.station_normal_ll, "method 'onViewClick'");
    view2131300034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_custom_ll, "method 'onViewClick'");
    view2131300029 = view;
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
    // Clearing target before the listeners means a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the views' references back to the dialog.
    view2131300034.setOnClickListener(null);
    view2131300034 = null;
    view2131300029.setOnClickListener(null);
    view2131300029 = null;
  }
}
