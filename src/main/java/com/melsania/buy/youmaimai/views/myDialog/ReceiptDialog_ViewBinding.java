/*
 * Connects ReceiptDialog's annotated fields and its click handler to the views of its content. The
 * constructor looks up each view, stores the five text views in the dialog and gives the three
 * clickable views debounced listeners; unbind reverses all of it. The view fields keep the
 * clickable views so their listeners can be removed later.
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

public class ReceiptDialog_ViewBinding implements Unbinder {
  private ReceiptDialog target;

  private View view2131296580;

  private View view2131298480;

  private View view2131298484;

  /**
   * Searches from the window's decor view, so it only works after setContentView has filled the
   * window.
   */
  @UiThread
  public ReceiptDialog_ViewBinding(ReceiptDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptDialog_ViewBinding(final ReceiptDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // or method in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_receipt_bills_title = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bills_title, "field 'tv_receipt_bills_title'", TextView.class);
    target.tv_receipt_bills_title2 = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bills_title2, "field 'tv_receipt_bills_title2'", TextView.class);
    target.tv_receipt_bills_hint = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bills_hint, "field 'tv_receipt_bills_hint'", TextView.class);
    target.tv_receipt_bills_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bills_hint2, "field 'tv_receipt_bills_hint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
    // Every clickable view funnels into the same onViewClick, which tells them apart by id;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_bills, "method 'onViewClick'");
    view2131298480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_freight, "method 'onViewClick'");
    view2131298484 = view;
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
    ReceiptDialog target = this.target;
    // A second unbind fails at once, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_receipt_bills_title = null;
    target.tv_receipt_bills_title2 = null;
    target.tv_receipt_bills_hint = null;
    target.tv_receipt_bills_hint2 = null;

    // Removing the listeners drops the anonymous classes' references to the dialog.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131298480.setOnClickListener(null);
    view2131298480 = null;
    view2131298484.setOnClickListener(null);
    view2131298484 = null;
  }
}
