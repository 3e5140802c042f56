/*
 * Binds CostStatisticActivity's view fields to its layout and sends taps on belong_select_tv to
 * onViewClick. unbind clears the fields and the listener, and it may run only once per binding.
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

public class CostStatisticActivity_ViewBinding implements Unbinder {
  private CostStatisticActivity target;

  private View view2131296408;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set.
   */
  @UiThread
  public CostStatisticActivity_ViewBinding(CostStatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostStatisticActivity_ViewBinding(final CostStatisticActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup fills both the field and the click target. The view is also kept so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.belong_select_tv, "field 'belong_select_tv' and method 'onViewClick'");
    target.belong_select_tv = Utils.castView(view, R.id.belong_select_tv, "field 'belong_select_tv'", TextView.class);
    view2131296408 = view;
    // DebouncingOnClickListener ignores taps that arrive before an earlier tap's reset has run on
    // the main thread.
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
    CostStatisticActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.recyclerView = null;
    target.belong_select_tv = null;
    target.all_price_tv = null;

    // Clearing the listener drops its reference to the activity.
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
