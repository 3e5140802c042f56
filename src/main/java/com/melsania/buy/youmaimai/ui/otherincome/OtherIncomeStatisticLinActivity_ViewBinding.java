/*
 * Binds the statistic activity's list, belong selector and total label from a root view into its
 * fields. It routes selector clicks to onViewClick, and unbind clears those fields and the
 * listener again.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OtherIncomeStatisticLinActivity_ViewBinding implements Unbinder {
  private OtherIncomeStatisticLinActivity target;

  /**
   * Keeps the selector view so unbind can detach the click listener it set.
   */
  private View view7f090098;

  @UiThread
  public OtherIncomeStatisticLinActivity_ViewBinding(OtherIncomeStatisticLinActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIncomeStatisticLinActivity_ViewBinding(final OtherIncomeStatisticLinActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is absent. The text names both the field and onViewClick
    // so that error points at both bindings.
    view = Utils.findRequiredView(source, R.id.belong_select_tv, "field 'belong_select_tv' and method 'onViewClick'");
    target.belong_select_tv = Utils.castView(view, R.id.belong_select_tv, "field 'belong_select_tv'", TextView.class);
    view7f090098 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a double tap opens one dialog.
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
    OtherIncomeStatisticLinActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.belong_select_tv = null;
    target.all_price_tv = null;

    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
