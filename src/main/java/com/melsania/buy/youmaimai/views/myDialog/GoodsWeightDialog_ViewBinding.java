/*
 * Binds GoodsWeightDialog for ButterKnife. It finds numberEdit and unitTv and attaches debounced
 * click listeners to btn_cancel, btn_confirm and ll_outside, all calling the dialog's onViewClick,
 * which dispatches on view id. unbind nulls both fields, detaches the three listeners and throws
 * if the binding was already released.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GoodsWeightDialog_ViewBinding implements Unbinder {
  private GoodsWeightDialog target;

  private View view2131296524;

  private View view2131296526;

  private View view2131298435;

  @UiThread
  public GoodsWeightDialog_ViewBinding(GoodsWeightDialog target) {
    // Searches the dialog's decor view, so ButterKnife.bind must follow setContentView, as it does
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsWeightDialog_ViewBinding(final GoodsWeightDialog target, View source) {
    this.target = target;

    View view;
    // Type-checked lookups: a missing id or a view of another class fails binding with an
    // exception naming the field.
    target.numberEdit = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'numberEdit'", EditText.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'unitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ll_outside is wired like the buttons, so its click reaches the same dismiss path as cancel.
    view = Utils.findRequiredView(source, R.id.ll_outside, "method 'onViewClick'");
    view2131298435 = view;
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
    GoodsWeightDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberEdit = null;
    target.unitTv = null;

    // Each stored view reference exists only so its listener can be removed here.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131298435.setOnClickListener(null);
    view2131298435 = null;
  }
}
