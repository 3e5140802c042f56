/*
 * Binds HeadInfoActivity's seven text view fields by ID under a root view, casting each to
 * TextView, and clears them again in unbind. No click handlers are attached.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HeadInfoActivity_ViewBinding implements Unbinder {
  private HeadInfoActivity target;

  @UiThread
  public HeadInfoActivity_ViewBinding(HeadInfoActivity target) {
    // Looks views up under the window's decor view, which holds the layout only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadInfoActivity_ViewBinding(HeadInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the ID is absent or the view is not a TextView, rather
    // than leaving a null field.
    target.choiceDateTv = Utils.findRequiredViewAsType(source, R.id.choice_date_tv, "field 'choiceDateTv'", TextView.class);
    target.createDateTv = Utils.findRequiredViewAsType(source, R.id.create_date_tv, "field 'createDateTv'", TextView.class);
    target.addNameTv = Utils.findRequiredViewAsType(source, R.id.add_name_tv, "field 'addNameTv'", TextView.class);
    target.applyNameTv = Utils.findRequiredViewAsType(source, R.id.apply_name_tv, "field 'applyNameTv'", TextView.class);
    target.payNameTv = Utils.findRequiredViewAsType(source, R.id.pay_name_tv, "field 'payNameTv'", TextView.class);
    target.billIdTv = Utils.findRequiredViewAsType(source, R.id.bill_id_tv, "field 'billIdTv'", TextView.class);
    target.sheetTypeTv = Utils.findRequiredViewAsType(source, R.id.sheet_type_tv, "field 'sheetTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadInfoActivity target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiceDateTv = null;
    target.createDateTv = null;
    target.addNameTv = null;
    target.applyNameTv = null;
    target.payNameTv = null;
    target.billIdTv = null;
    target.sheetTypeTv = null;
  }
}
