/*
 * Gives OpenAccountImportDialog click handling for left_tv and right_tv, both routed to its
 * onViewClick. No fields are bound, so the constructor only finds these two required views, wraps
 * each in a debouncing listener and keeps them. unbind detaches the listeners and clears the
 * references.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OpenAccountImportDialog_ViewBinding implements Unbinder {
  private OpenAccountImportDialog target;

  private View view2131298042;

  private View view2131299268;

  @UiThread
  public OpenAccountImportDialog_ViewBinding(OpenAccountImportDialog target) {
    // Searches the dialog's decor view, so its content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAccountImportDialog_ViewBinding(final OpenAccountImportDialog target, View source) {
    this.target = target;

    View view;
    // Throws if left_tv is absent from the layout. The quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view2131298042 = view;
    // The debouncing listener ignores clicks that follow too quickly, so a double tap reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    view2131299268 = view;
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
    OpenAccountImportDialog target = this.target;
    // Nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the anonymous class's reference to the dialog.
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
  }
}
