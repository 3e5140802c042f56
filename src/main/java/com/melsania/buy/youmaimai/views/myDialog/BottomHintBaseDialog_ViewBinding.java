/*
 * Connects a BottomHintBaseDialog to its layout. The constructor writes the title and the four row
 * title and hint TextViews into the dialog's fields. It then gives the cancel button, the first
 * row and the freight row listeners that call the dialog's onViewClick. The three clickable views
 * are held here so unbind can detach them. unbind nulls the dialog's five label fields and these
 * references, and throws if it is called again.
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

public class BottomHintBaseDialog_ViewBinding implements Unbinder {
  private BottomHintBaseDialog target;

  private View cancelBtnView;
  private View llBottomView;
  private View llReceiptFreightView;

  @UiThread
  public BottomHintBaseDialog_ViewBinding(BottomHintBaseDialog target) {
    // Looks views up under the window decor view, which contains the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomHintBaseDialog_ViewBinding(final BottomHintBaseDialog target, View source) {
    this.target = target;

    View view;
    // All five labels are required, so a layout missing any of these ids fails here, before any
    // listener is set.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_bottom_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'tv_bottom_title'", TextView.class);
    target.tv_bottom_title2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title2, "field 'tv_bottom_title2'", TextView.class);
    target.tv_bottom_hint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tv_bottom_hint'", TextView.class);
    target.tv_bottom_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint2, "field 'tv_bottom_hint2'", TextView.class);
    // Each clickable view gets its own debouncing listener, and all of them funnel into the same
    // onViewClick.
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
    // The freight row's view is kept separately from the first row's so unbind can detach both.
    view = Utils.findRequiredView(source, R.id.ll_receipt_freight, "method 'onViewClick'");
    llReceiptFreightView = view;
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
    BottomHintBaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    // Nulling the label fields lets the dialog drop its references to views of a layout that is no
    // longer bound.
    target.tv_title = null;
    target.tv_bottom_title = null;
    target.tv_bottom_title2 = null;
    target.tv_bottom_hint = null;
    target.tv_bottom_hint2 = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    llReceiptFreightView.setOnClickListener(null);
    llReceiptFreightView = null;
  }
}
