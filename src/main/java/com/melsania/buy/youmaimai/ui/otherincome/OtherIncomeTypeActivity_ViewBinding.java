/*
 * Connects an OtherIncomeTypeActivity to four views in its layout and later disconnects them. The
 * two-argument constructor looks up each view by id under the given root, casts it to the field's
 * type and stores it on the activity. unbind sets the same fields back to null and drops the
 * activity reference, so it may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OtherIncomeTypeActivity_ViewBinding implements Unbinder {
  private OtherIncomeTypeActivity target;

  @UiThread
  public OtherIncomeTypeActivity_ViewBinding(OtherIncomeTypeActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIncomeTypeActivity_ViewBinding(OtherIncomeTypeActivity target, View source) {
    this.target = target;

    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.costTypeRecycler = Utils.findRequiredViewAsType(source, R.id.costTypeRecycler, "field 'costTypeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherIncomeTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.searchLayout = null;
    target.etSearch = null;
    target.costTypeRecycler = null;
  }
}
