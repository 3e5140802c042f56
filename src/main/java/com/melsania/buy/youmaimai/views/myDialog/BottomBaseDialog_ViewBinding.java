/*
 * Links a BottomBaseDialog to its layout. The title and the two row labels are written into the
 * dialog's fields, and the cancel button and both option rows get listeners that call onViewClick.
 * Only the three clickable views are kept here, for unbind. unbind clears their listeners and the
 * dialog's label fields, then rejects any repeat call.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BottomBaseDialog_ViewBinding implements Unbinder {
  private BottomBaseDialog target;

  private View cancelBtnView;
  private View llBottomView;
  private View llBottom2View;

  @UiThread
  public BottomBaseDialog_ViewBinding(BottomBaseDialog target) {
    // The decor view is the lookup root, so binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomBaseDialog_ViewBinding(final BottomBaseDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, using the given description, if the id is absent or the
    // view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_bottom2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom2, "field 'tv_bottom2'", TextView.class);
    // Listeners are attached in the order cancel, first row, second row. The order has no effect
    // because each click is routed by view id.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onViewClick'");
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom2, "method 'onViewClick'");
    llBottom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomBaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_bottom = null;
    target.tv_bottom2 = null;

    // Removing the listeners stops the rows from calling into a dialog whose fields are now null.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    llBottom2View.setOnClickListener(null);
    llBottom2View = null;
  }
}
