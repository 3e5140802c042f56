/*
 * Binds the three header text views of OtherIncomeHeadInfoActivity by id, throwing if any is
 * missing or is not a TextView. It sets no listeners, and unbind nulls the three fields again.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OtherIncomeHeadInfoActivity_ViewBinding implements Unbinder {
  private OtherIncomeHeadInfoActivity target;

  @UiThread
  public OtherIncomeHeadInfoActivity_ViewBinding(OtherIncomeHeadInfoActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIncomeHeadInfoActivity_ViewBinding(OtherIncomeHeadInfoActivity target, View source) {
    this.target = target;

    target.choiceDateTv = Utils.findRequiredViewAsType(source, R.id.choice_date_tv, "field 'choiceDateTv'", TextView.class);
    target.createDateTv = Utils.findRequiredViewAsType(source, R.id.create_date_tv, "field 'createDateTv'", TextView.class);
    target.addNameTv = Utils.findRequiredViewAsType(source, R.id.add_name_tv, "field 'addNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherIncomeHeadInfoActivity target = this.target;
    // A second call finds target null and throws; the first call clears it before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiceDateTv = null;
    target.createDateTv = null;
    target.addNameTv = null;
  }
}
