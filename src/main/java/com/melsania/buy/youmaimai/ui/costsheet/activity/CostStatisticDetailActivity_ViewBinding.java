/*
 * Connects CostStatisticDetailActivity's annotated fields and its click handler to views under a
 * root, and undoes that on unbind. The one-argument constructor uses the activity window's decor
 * view as the root.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class CostStatisticDetailActivity_ViewBinding implements Unbinder {
  private CostStatisticDetailActivity target;

  /**
   * Keeps the belong_select_tv view so that unbind can still detach its listener after the
   * activity's field has been nulled.
   */
  private View view2131296408;

  @UiThread
  public CostStatisticDetailActivity_ViewBinding(CostStatisticDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostStatisticDetailActivity_ViewBinding(final CostStatisticDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent from the root or
    // the view has a different type.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.belong_select_tv, "field 'belong_select_tv' and method 'onViewClick'");
    target.belong_select_tv = Utils.castView(view, R.id.belong_select_tv, "field 'belong_select_tv'", TextView.class);
    view2131296408 = view;
    // The debouncing listener filters rapid repeat taps before forwarding them to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.all_price_tv = Utils.findRequiredViewAsType(source, R.id.all_price_tv, "field 'all_price_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostStatisticDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.recyclerView = null;
    target.belong_select_tv = null;
    target.all_price_tv = null;

    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
