/*
 * Connects each @BindView field of PublicFillStaffActivity to its view by id and clears them again
 * in unbind.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class PublicFillStaffActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; its being null marks the bindings as cleared.
   */
  private PublicFillStaffActivity target;

  @UiThread
  public PublicFillStaffActivity_ViewBinding(PublicFillStaffActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole content the
    // activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicFillStaffActivity_ViewBinding(PublicFillStaffActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws instead of leaving
    // the field null.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.staffName = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'staffName'", EditText.class);
    target.staffNum = Utils.findRequiredViewAsType(source, R.id.staff_num, "field 'staffNum'", EditText.class);
    target.staffTel = Utils.findRequiredViewAsType(source, R.id.staff_tel, "field 'staffTel'", EditText.class);
    target.staffIdent = Utils.findRequiredViewAsType(source, R.id.staff_ident, "field 'staffIdent'", EditText.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", EditText.class);
    target.sendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'sendCode'", Button.class);
    target.layoutYanzhengma = Utils.findRequiredViewAsType(source, R.id.layout_yanzhengma, "field 'layoutYanzhengma'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicFillStaffActivity target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no references to its views after unbinding.
    target.appTitle = null;
    target.staffName = null;
    target.staffNum = null;
    target.staffTel = null;
    target.staffIdent = null;
    target.phoneCode = null;
    target.sendCode = null;
    target.layoutYanzhengma = null;
  }
}
