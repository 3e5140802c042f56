/*
 * Binds the subject activity's title bar and list from a root view into its fields, with no click
 * handlers, and unbind clears both fields.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OtherIncomeSubjectActivity_ViewBinding implements Unbinder {
  private OtherIncomeSubjectActivity target;

  @UiThread
  public OtherIncomeSubjectActivity_ViewBinding(OtherIncomeSubjectActivity target) {
    // Uses the window's decor view as the root to search for the two views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIncomeSubjectActivity_ViewBinding(OtherIncomeSubjectActivity target, View source) {
    this.target = target;

    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.costTypeRecycler = Utils.findRequiredViewAsType(source, R.id.costTypeRecycler, "field 'costTypeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherIncomeSubjectActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.costTypeRecycler = null;
  }
}
