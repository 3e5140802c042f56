/*
 * Wires InputAccountPriceDialog to its layout. It looks up the input field and the left and right
 * buttons in a root view, stores the field on the dialog and routes both buttons' clicks to
 * onViewClick. unbind nulls the dialog's field, detaches both click listeners and drops every
 * reference, and a second unbind throws.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class InputAccountPriceDialog_ViewBinding implements Unbinder {
  private InputAccountPriceDialog target;

  private View view2131298042;

  private View view2131299268;

  @UiThread
  public InputAccountPriceDialog_ViewBinding(InputAccountPriceDialog target) {
    // This form searches the dialog window's decor view, so the content view must already be set
    // when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputAccountPriceDialog_ViewBinding(final InputAccountPriceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id, so a renamed id fails
    // at bind time rather than later.
    target.input_edit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'input_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view2131298042 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding one click to
    // onViewClick.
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
    InputAccountPriceDialog target = this.target;
    // Binding state is single-use: once cleared, any further unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_edit = null;

    // Detaching the listeners stops the buttons from calling back into a dialog that is no longer
    // bound.
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
  }
}
