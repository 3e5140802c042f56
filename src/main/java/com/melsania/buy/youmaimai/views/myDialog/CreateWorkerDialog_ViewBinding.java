/*
 * Binds CreateWorkerDialog's four text views and attaches click handling to its cancel button and
 * its two option rows, each forwarding to onViewClick. The clickable views are used only for
 * clicks and have no fields on the dialog. Instead they are held here so unbind can remove their
 * listeners. unbind clears the target, the four text fields and the three listeners, and a second
 * call throws.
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

public class CreateWorkerDialog_ViewBinding implements Unbinder {
  private CreateWorkerDialog target;

  private View cancelBtnView;
  private View receiptBillsView;
  private View receiptFreightView;

  @UiThread
  public CreateWorkerDialog_ViewBinding(CreateWorkerDialog target) {
    // Binding through the decor view means the dialog's content view must already be set, as
    // onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateWorkerDialog_ViewBinding(final CreateWorkerDialog target, View source) {
    this.target = target;

    View view;
    // All four text views are required, so a layout missing any one of these ids fails at bind
    // time rather than when the text is set.
    target.tv_receipt_bills_title = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bills_title, "field 'tv_receipt_bills_title'", TextView.class);
    target.tv_receipt_bills_title2 = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bills_title2, "field 'tv_receipt_bills_title2'", TextView.class);
    target.tv_receipt_bills_hint = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bills_hint, "field 'tv_receipt_bills_hint'", TextView.class);
    target.tv_receipt_bills_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bills_hint2, "field 'tv_receipt_bills_hint2'", TextView.class);
    // The cancel button is bound only for its click, which is why the description names just the
    // method. It is still stored so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtnView = view;
    // All three listeners forward to the same onViewClick, which uses the clicked view's id to
    // choose between the listener callbacks and dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_bills, "method 'onViewClick'");
    receiptBillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_freight, "method 'onViewClick'");
    receiptFreightView = view;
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
    CreateWorkerDialog target = this.target;
    // target is nulled on the first unbind, so this guard makes any later call throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_receipt_bills_title = null;
    target.tv_receipt_bills_title2 = null;
    target.tv_receipt_bills_hint = null;
    target.tv_receipt_bills_hint2 = null;

    // Removing each listener releases the dialog reference captured by its anonymous class, and
    // nulling the field releases the view held by this binding.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    receiptBillsView.setOnClickListener(null);
    receiptBillsView = null;
    receiptFreightView.setOnClickListener(null);
    receiptFreightView = null;
  }
}
