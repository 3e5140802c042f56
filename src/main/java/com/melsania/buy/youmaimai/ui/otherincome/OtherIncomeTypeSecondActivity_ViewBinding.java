/*
 * Connects an OtherIncomeTypeSecondActivity to five views in its layout, including the label for
 * the top-level type name, and later disconnects them. The two-argument constructor looks up each
 * view by id under the given root, casts it and stores it on the activity. unbind nulls the same
 * fields and drops the activity reference, so it may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OtherIncomeTypeSecondActivity_ViewBinding implements Unbinder {
  private OtherIncomeTypeSecondActivity target;

  @UiThread
  public OtherIncomeTypeSecondActivity_ViewBinding(OtherIncomeTypeSecondActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIncomeTypeSecondActivity_ViewBinding(OtherIncomeTypeSecondActivity target,
      View source) {
    this.target = target;

    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.costTypeRecycler = Utils.findRequiredViewAsType(source, R.id.costTypeRecycler, "field 'costTypeRecycler'", RecyclerView.class);
    target.top_name_tv = Utils.findRequiredViewAsType(source, R.id.top_name_tv, "field 'top_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherIncomeTypeSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the check above and throws instead of
    // clearing the fields twice.
    this.target = null;

    target.appTitle = null;
    target.searchLayout = null;
    target.etSearch = null;
    target.costTypeRecycler = null;
    target.top_name_tv = null;
  }
}
