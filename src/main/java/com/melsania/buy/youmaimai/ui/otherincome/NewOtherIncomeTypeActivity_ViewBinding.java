/*
 * Binds the six views of NewOtherIncomeTypeActivity to its fields by resource id and clears them
 * again on unbind. No click listeners are set here, because that screen handles its one action
 * through the title bar's own listener.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class NewOtherIncomeTypeActivity_ViewBinding implements Unbinder {
  private NewOtherIncomeTypeActivity target;

  @UiThread
  public NewOtherIncomeTypeActivity_ViewBinding(NewOtherIncomeTypeActivity target) {
    // The decor view is used as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOtherIncomeTypeActivity_ViewBinding(NewOtherIncomeTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different class.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.code_edit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'code_edit'", EditText.class);
    target.type_edit = Utils.findRequiredViewAsType(source, R.id.type_edit, "field 'type_edit'", EditText.class);
    target.attribute_edit = Utils.findRequiredViewAsType(source, R.id.attribute_edit, "field 'attribute_edit'", TextView.class);
    target.cost_remark = Utils.findRequiredViewAsType(source, R.id.cost_remark, "field 'cost_remark'", EditText.class);
    target.ll_attribute_edit = Utils.findRequiredViewAsType(source, R.id.ll_attribute_edit, "field 'll_attribute_edit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOtherIncomeTypeActivity target = this.target;
    // target is nulled first, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.code_edit = null;
    target.type_edit = null;
    target.attribute_edit = null;
    target.cost_remark = null;
    target.ll_attribute_edit = null;
  }
}
