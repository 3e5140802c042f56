/*
 * Connects EditCostTypeActivity to its layout. Each bound field is looked up by ID under a root
 * view and cast to its declared type, and both the cancel and submit buttons are routed to
 * onViewClick. unbind reverses this by nulling the fields and removing both click listeners, and
 * it may run only once.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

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
import com.melsania.buy.youmaimai.views.AppTitle;

public class EditCostTypeActivity_ViewBinding implements Unbinder {
  private EditCostTypeActivity target;

  /**
   * Holds the cancel button so unbind can detach its listener; view2131300056 does the same for
   * submit.
   */
  private View view2131296580;

  private View view2131300056;

  @UiThread
  public EditCostTypeActivity_ViewBinding(EditCostTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCostTypeActivity_ViewBinding(final EditCostTypeActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.code_edit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'code_edit'", EditText.class);
    target.type_edit = Utils.findRequiredViewAsType(source, R.id.type_edit, "field 'type_edit'", EditText.class);
    target.attribute_edit = Utils.findRequiredViewAsType(source, R.id.attribute_edit, "field 'attribute_edit'", TextView.class);
    target.cost_remark = Utils.findRequiredViewAsType(source, R.id.cost_remark, "field 'cost_remark'", EditText.class);
    // The submit view is looked up once and used twice, as the submit_btn field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
    view2131300056 = view;
    // The debouncing listener filters rapid repeat taps before passing the view on. Both buttons
    // reach the same onViewClick, which tells them apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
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
    EditCostTypeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.ll_edit = null;
    target.code_edit = null;
    target.type_edit = null;
    target.attribute_edit = null;
    target.cost_remark = null;
    target.submit_btn = null;

    view2131300056.setOnClickListener(null);
    view2131300056 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
