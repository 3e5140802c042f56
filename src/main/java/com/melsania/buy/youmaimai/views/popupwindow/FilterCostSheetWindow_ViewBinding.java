/*
 * Connects the FilterCostSheetWindow to the views of its layout. Fourteen required views, mostly
 * RecyclerViews plus two LinearLayouts and three PickerViews, are found by id under a root view,
 * type-checked and assigned to the target's fields. The views tv_sure and tv_cancel are wired to
 * the target's single onViewClick method. unbind reverses all of this. Because the bound fields
 * are plain assignments, they are usable only between construction and unbind.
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

public class FilterCostSheetWindow_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; after that it is null, so further unbind calls throw.
   */
  private FilterCostSheetWindow target;

  /**
   * Kept only so unbind can clear the tv_sure listener.
   */
  private View view2131302610;

  /**
   * Kept only so unbind can clear the tv_cancel listener.
   */
  private View view2131302605;

  @UiThread
  public FilterCostSheetWindow_ViewBinding(FilterCostSheetWindow target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterCostSheetWindow_ViewBinding(final FilterCostSheetWindow target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong class makes findRequiredViewAsType throw IllegalStateException with
    // the quoted field description, and any later fields stay unassigned.
    target.rv_sales_left = Utils.findRequiredViewAsType(source, R.id.rv_sales_left, "field 'rv_sales_left'", RecyclerView.class);
    target.ll_time_selector = Utils.findRequiredViewAsType(source, R.id.ll_time_selector, "field 'll_time_selector'", LinearLayout.class);
    target.year_pv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'year_pv'", PickerView.class);
    target.month_pv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'month_pv'", PickerView.class);
    target.day_pv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'day_pv'", PickerView.class);
    target.rv_posting = Utils.findRequiredViewAsType(source, R.id.rv_posting, "field 'rv_posting'", RecyclerView.class);
    target.rv_pay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rv_pay'", RecyclerView.class);
    target.rv_make = Utils.findRequiredViewAsType(source, R.id.rv_make, "field 'rv_make'", RecyclerView.class);
    target.rv_apply = Utils.findRequiredViewAsType(source, R.id.rv_apply, "field 'rv_apply'", RecyclerView.class);
    // The two type recyclers and ll_type_selector are required like every other view, so the
    // layout must contain them even if they are hidden at runtime.
    target.type_first_recycler = Utils.findRequiredViewAsType(source, R.id.type_first_recycler, "field 'type_first_recycler'", RecyclerView.class);
    target.type_second_recycler = Utils.findRequiredViewAsType(source, R.id.type_second_recycler, "field 'type_second_recycler'", RecyclerView.class);
    target.rv_belong = Utils.findRequiredViewAsType(source, R.id.rv_belong, "field 'rv_belong'", RecyclerView.class);
    // The value comes from R.id.topView while the field is named top_view, so renaming one does
    // not rename the other.
    target.top_view = Utils.findRequiredViewAsType(source, R.id.topView, "field 'top_view'", RecyclerView.class);
    target.ll_type_selector = Utils.findRequiredViewAsType(source, R.id.ll_type_selector, "field 'll_type_selector'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
    view2131302610 = view;
    // Repeated taps are debounced: after one click, further clicks are dropped until the listener
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged, which is how the shared handler can tell
        // confirm from cancel.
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
    FilterCostSheetWindow target = this.target;
    // Guards against a double unbind, which would otherwise go on to call setOnClickListener on an
    // already nulled field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sales_left = null;
    target.ll_time_selector = null;
    target.year_pv = null;
    target.month_pv = null;
    target.day_pv = null;
    target.rv_posting = null;
    target.rv_pay = null;
    target.rv_make = null;
    target.rv_apply = null;
    target.type_first_recycler = null;
    target.type_second_recycler = null;
    target.rv_belong = null;
    target.top_view = null;
    target.ll_type_selector = null;

    // Detaching the listeners releases the references that the anonymous listeners hold to the
    // target.
    view2131302610.setOnClickListener(null);
    view2131302610 = null;
    view2131302605.setOnClickListener(null);
    view2131302605 = null;
  }
}
