/*
 * Connects ChangWarningWeightDialog to the shared weight layout. It assigns the number field and
 * unit label from their ids, and sends clicks on cancel, confirm and ll_outside to onViewClick.
 * With only the dialog given, the lookup root is the window's decor view, which holds views only
 * after setContentView. unbind clears the fields and listeners and can run once.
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

public class ChangWarningWeightDialog_ViewBinding implements Unbinder {
  private ChangWarningWeightDialog target;

  private View view2131296524;

  private View view2131296526;

  private View view2131298435;

  @UiThread
  public ChangWarningWeightDialog_ViewBinding(ChangWarningWeightDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangWarningWeightDialog_ViewBinding(final ChangWarningWeightDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes findRequiredViewAsType fail immediately.
    target.numberEdit = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'numberEdit'", EditText.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'unitTv'", TextView.class);
    // The three clickable views are remembered so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    view2131296524 = view;
    // DebouncingOnClickListener skips a click that comes right after another, so one rapid double
    // tap calls onViewClick once.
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
    ChangWarningWeightDialog target = this.target;
    // target is set to null right after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberEdit = null;
    target.unitTv = null;

    // Detaching each listener stops the view from keeping the dialog reachable.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131298435.setOnClickListener(null);
    view2131298435 = null;
  }
}
