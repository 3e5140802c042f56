/*
 * Binds NewCostTypeActivity's five view fields by id and clears them again on unbind. Each lookup
 * is required, so a layout missing one of these ids fails at bind time with the field name in the
 * error message.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class NewCostTypeActivity_ViewBinding implements Unbinder {
  private NewCostTypeActivity target;

  @UiThread
  public NewCostTypeActivity_ViewBinding(NewCostTypeActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCostTypeActivity_ViewBinding(NewCostTypeActivity target, View source) {
    this.target = target;

    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.code_edit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'code_edit'", EditText.class);
    target.type_edit = Utils.findRequiredViewAsType(source, R.id.type_edit, "field 'type_edit'", EditText.class);
    target.attribute_edit = Utils.findRequiredViewAsType(source, R.id.attribute_edit, "field 'attribute_edit'", TextView.class);
    target.cost_remark = Utils.findRequiredViewAsType(source, R.id.cost_remark, "field 'cost_remark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCostTypeActivity target = this.target;
    // Unbinding is one-shot: the target reference is cleared first, so a second call throws
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.code_edit = null;
    target.type_edit = null;
    target.attribute_edit = null;
    target.cost_remark = null;
  }
}
