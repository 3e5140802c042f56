/*
 * Connects TransferSheetDeailActivity's annotated view fields to views found under a source view
 * and sends clicks from four views to its onViewClick. Each click goes through a
 * DebouncingOnClickListener. unbind clears the fields and detaches the listeners. The one-argument
 * constructor uses the activity window's decor view as the source.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class TransferSheetDeailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind call throws.
   */
  private TransferSheetDeailActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners; print_btn is
   * held only here, as the activity has no field for it.
   */
  private View view2131296361;

  private View view2131299026;

  private View view2131296712;

  private View view2131299051;

  @UiThread
  public TransferSheetDeailActivity_ViewBinding(TransferSheetDeailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferSheetDeailActivity_ViewBinding(final TransferSheetDeailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name when the id is missing from the layout
    // or has the wrong type.
    target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'order_no_tv'", TextView.class);
    target.out_account_tv = Utils.findRequiredViewAsType(source, R.id.out_account_name, "field 'out_account_tv'", TextView.class);
    target.in_account_tv = Utils.findRequiredViewAsType(source, R.id.in_account_name, "field 'in_account_tv'", TextView.class);
    target.add_name_edit = Utils.findRequiredViewAsType(source, R.id.add_name_edit, "field 'add_name_edit'", TextView.class);
    // all_price_tv is looked up once and used both as the activity's field and as a click source.
    view = Utils.findRequiredView(source, R.id.all_price_tv, "field 'all_price_tv' and method 'onViewClick'");
    target.all_price_tv = Utils.castView(view, R.id.all_price_tv, "field 'all_price_tv'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.remark_edit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remark_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.posting_btn, "field 'posting_btn' and method 'onViewClick'");
    target.posting_btn = Utils.castView(view, R.id.posting_btn, "field 'posting_btn'", TextView.class);
    view2131299026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mark_ll = Utils.findRequiredViewAsType(source, R.id.mark_ll, "field 'mark_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.choice_date, "field 'choice_date' and method 'onViewClick'");
    target.choice_date = Utils.castView(view, R.id.choice_date, "field 'choice_date'", TextView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // print_btn is bound only for clicks; it has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.print_btn, "method 'onViewClick'");
    view2131299051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field and listener view so the activity no longer holds them after
   * unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferSheetDeailActivity target = this.target;
    // Guards against a double unbind, since the listener views are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_no_tv = null;
    target.out_account_tv = null;
    target.in_account_tv = null;
    target.add_name_edit = null;
    target.all_price_tv = null;
    target.remark_edit = null;
    target.posting_btn = null;
    target.mark_ll = null;
    target.choice_date = null;

    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131299026.setOnClickListener(null);
    view2131299026 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131299051.setOnClickListener(null);
    view2131299051 = null;
  }
}
