/*
 * Binds the weight dialog's number field and unit label into its fields and sends taps on the
 * cancel, confirm and outside views to onViewClick, using ButterKnife's Unbinder contract. The
 * one-argument constructor searches the dialog window's decor view, so it only works after the
 * content view is set. ChangGoodsMallWeightDialog's onCreate does this before it binds. unbind
 * clears the target first, so a second call throws; it then nulls the two fields and detaches all
 * three stored listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ChangGoodsMallWeightDialog_ViewBinding implements Unbinder {
  private ChangGoodsMallWeightDialog target;

  private View view2131296524;

  private View view2131296526;

  private View view2131298435;

  @UiThread
  public ChangGoodsMallWeightDialog_ViewBinding(ChangGoodsMallWeightDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangGoodsMallWeightDialog_ViewBinding(final ChangGoodsMallWeightDialog target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing from the layout or if the view there has a
    // different type.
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
    view = Utils.findRequiredView(source, R.id.ll_outside, "method 'onViewC"
        + "lick'");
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
    ChangGoodsMallWeightDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberEdit = null;
    target.unitTv = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // listener classes.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131298435.setOnClickListener(null);
    view2131298435 = null;
  }
}
