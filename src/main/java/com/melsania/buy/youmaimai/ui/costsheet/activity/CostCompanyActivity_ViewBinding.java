/*
 * Connects CostCompanyActivity to its layout through ButterKnife. The constructor looks up four
 * views and stores them in the activity's matching fields, failing if any required view is
 * missing. unbind sets those fields back to null. It works once per binding; a second call throws
 * because the target reference is cleared first.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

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

public class CostCompanyActivity_ViewBinding implements Unbinder {
  private CostCompanyActivity target;

  @UiThread
  public CostCompanyActivity_ViewBinding(CostCompanyActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostCompanyActivity_ViewBinding(CostCompanyActivity target, View source) {
    this.target = target;

    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.costCompanyRecycler = Utils.findRequiredViewAsType(source, R.id.costCompanyRecycler, "field 'costCompanyRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.searchLayout = null;
    target.etSearch = null;
    target.costCompanyRecycler = null;
  }
}
