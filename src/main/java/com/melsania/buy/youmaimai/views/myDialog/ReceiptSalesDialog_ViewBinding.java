/*
 * Wires ReceiptSalesDialog's bound fields and its single click handler to the views of the
 * dialog's content. The constructor finds each view by id, casts it, and stores the text views,
 * checkboxes and ll_default in the dialog. It gives seven views a debounced listener that calls
 * onViewClick and keeps those seven in fields so unbind can detach them. unbind clears every field
 * it set and can run only once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ReceiptSalesDialog_ViewBinding implements Unbinder {
  private ReceiptSalesDialog target;

  /**
   * Each of these fields holds one clickable view found in the constructor and exists only so
   * unbind can remove that view's listener.
   */
  private View view2131296619;

  private View view2131296617;

  private View view2131296618;

  private View view2131300552;

  private View view2131301297;

  private View view2131298480;

  private View view2131298481;

  @UiThread
  public ReceiptSalesDialog_ViewBinding(ReceiptSalesDialog target) {
    // Searches from the decor view, so the content must already be set, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptSalesDialog_ViewBinding(final ReceiptSalesDialog target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_receipt_bills_title = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bills_title, "field 'tv_receipt_bills_title'", TextView.class);
    target.tv_receipt_bills_title2 = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bills_title2, "field 'tv_receipt_bills_title2'", TextView.class);
    target.tv_receipt_bills_hint = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bills_hint, "field 'tv_receipt_bills_hint'", TextView.class);
    target.tv_receipt_bills_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bills_hint2, "field 'tv_receipt_bills_hint2'", TextView.class);
    // The three checkboxes are both fields and click targets, so each view is found once, cast to
    // CheckBox and given a listener; a view of another type at that id makes the cast throw with
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.cb_select_default, "field 'cb_select_default' and method 'onViewClick'");
    target.cb_select_default = Utils.castView(view, R.id.cb_select_default, "field 'cb_select_default'", CheckBox.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_select, "field 'cb_select' and method 'onViewClick'");
    target.cb_select = Utils.castView(view, R.id.cb_select, "field 'cb_select'", CheckBox.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_select_2, "field 'cb_select_2' and method 'onViewClick'");
    target.cb_select_2 = Utils.castView(view, R.id.cb_select_2, "field 'cb_select_2'", CheckBox.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ll_default only gets a field and no listener; the dialog just changes its visibility.
    target.ll_default = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'll_default'", LinearLayout.class);
    // Cancel, OK and the two option rows are click-only views, so they are found without a cast
    // and not stored in the dialog.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view2131300552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    view2131301297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Each row shares a case in onViewClick with one checkbox, so tapping the row or the box
    // selects the same option.
    view = Utils.findRequiredView(source, R.id.ll_receipt_bills, "method 'onViewClick'");
    view2131298480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_bills_2, "method 'onViewClick'");
    view2131298481 = view;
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
    ReceiptSalesDialog target = this.target;
    // A second call throws, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields drops its references to the bound views.
    target.tv_title = null;
    target.tv_receipt_bills_title = null;
    target.tv_receipt_bills_title2 = null;
    target.tv_receipt_bills_hint = null;
    target.tv_receipt_bills_hint2 = null;
    target.cb_select_default = null;
    target.cb_select = null;
    target.cb_select_2 = null;
    target.ll_default = null;

    // Each listener is detached before its field is cleared, because the field is the only way to
    // reach the view; this releases the anonymous classes' hold on the dialog.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131300552.setOnClickListener(null);
    view2131300552 = null;
    view2131301297.setOnClickListener(null);
    view2131301297 = null;
    view2131298480.setOnClickListener(null);
    view2131298480 = null;
    view2131298481.setOnClickListener(null);
    view2131298481 = null;
  }
}
