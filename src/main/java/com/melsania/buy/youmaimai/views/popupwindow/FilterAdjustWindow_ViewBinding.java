/*
 * Binds the FilterAdjustWindow's layout to its fields and click handling. Each required child view
 * is looked up by id under one root view, cast to the field's type and stored on the target. The
 * tv_sure and tv_cancel views get debounced click listeners that both forward to
 * target.onViewClick. The binding keeps the target and both clickable views so that unbind can
 * later clear every field and detach both listeners, and it can do that only once.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.PickerView;

public class FilterAdjustWindow_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private FilterAdjustWindow target;

  /**
   * Holds the tv_sure view so unbind can detach its listener.
   */
  private View view2131302610;

  private View view2131302605;

  @UiThread
  public FilterAdjustWindow_ViewBinding(FilterAdjustWindow target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterAdjustWindow_ViewBinding(final FilterAdjustWindow target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another class, so a bad layout fails here, before any listener is attached.
    target.rv_sales_left = Utils.findRequiredViewAsType(source, R.id.rv_sales_left, "field 'rv_sales_left'", RecyclerView.class);
    target.ll_time_selector = Utils.findRequiredViewAsType(source, R.id.ll_time_selector, "field 'll_time_selector'", LinearLayout.class);
    target.year_pv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'year_pv'", PickerView.class);
    target.month_pv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'month_pv'", PickerView.class);
    target.day_pv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'day_pv'", PickerView.class);
    target.rv_posting = Utils.findRequiredViewAsType(source, R.id.rv_posting, "field 'rv_posting'", RecyclerView.class);
    target.rv_customer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rv_customer'", RecyclerView.class);
    target.rv_make = Utils.findRequiredViewAsType(source, R.id.rv_make, "field 'rv_make'", RecyclerView.class);
    // The field top_view is filled from R.id.topView, so the field name and the id name differ and
    // must be renamed separately.
    target.top_view = Utils.findRequiredViewAsType(source, R.id.topView, "field 'top_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
    view2131302610 = view;
    // The debounced listener ignores a repeat click until the first click's re-enable step has run
    // on the main thread. Both buttons reach the same target method, so any branching must use
    // clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view2131302605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared first while the fields are still reachable; a
    // second call finds null and throws.
    FilterAdjustWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sales_left = null;
    target.ll_time_selector = null;
    target.year_pv = null;
    target.month_pv = null;
    target.day_pv = null;
    target.rv_posting = null;
    target.rv_customer = null;
    target.rv_make = null;
    target.top_view = null;

    // Removing the listeners drops the anonymous classes that captured target, so these views stop
    // referencing it.
    view2131302610.setOnClickListener(null);
    view2131302610 = null;
    view2131302605.setOnClickListener(null);
    view2131302605 = null;
  }
}
