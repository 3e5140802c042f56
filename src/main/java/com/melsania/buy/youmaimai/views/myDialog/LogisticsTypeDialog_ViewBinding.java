/*
 * Routes taps on LogisticsTypeDialog's cancel button and its two type rows to the dialog's
 * onViewClick, and fills no fields. Each tapped view is stored so unbind can remove its listener,
 * and unbind refuses a second call.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LogisticsTypeDialog_ViewBinding implements Unbinder {
  private LogisticsTypeDialog target;

  private View view2131296580;

  private View view2131298634;

  private View view2131298633;

  @UiThread
  public LogisticsTypeDialog_ViewBinding(LogisticsTypeDialog target) {
    // Uses the dialog window's decor view as the search root, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsTypeDialog_ViewBinding(final LogisticsTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
    // Debounced, so a rapid second tap is dropped until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_sale, "method 'onViewClick'");
    view2131298634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_pur, "method 'onViewClick'");
    view2131298633 = view;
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
    LogisticsTypeDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131298634.setOnClickListener(null);
    view2131298634 = null;
    view2131298633.setOnClickListener(null);
    view2131298633 = null;
  }
}
