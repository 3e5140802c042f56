/*
 * Fills CostTypeSecondActivity's five @BindView fields, the same four as the top-level screen plus
 * the parent-name header, by looking up each id under a root view, and nulls them in unbind. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * before it is called. findRequiredViewAsType throws when an id is absent or bound to a view of
 * another type.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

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

public class CostTypeSecondActivity_ViewBinding implements Unbinder {
  private CostTypeSecondActivity target;

  @UiThread
  public CostTypeSecondActivity_ViewBinding(CostTypeSecondActivity target) {
    // Uses the whole window as the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostTypeSecondActivity_ViewBinding(CostTypeSecondActivity target, View source) {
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
    CostTypeSecondActivity target = this.target;
    // target is cleared on the first call, so any later unbind fails here instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.searchLayout = null;
    target.etSearch = null;
    target.costTypeRecycler = null;
    // The header field is cleared like the others, so the activity holds no bound views after
    // unbinding.
    target.top_name_tv = null;
  }
}
