/*
 * Attaches the FilterFastPurWindow's fields to views found in its layout. The constructor resolves
 * eleven required views by id under one root: three PickerViews, one LinearLayout and seven
 * RecyclerViews. It casts each view and stores it on the target, then hooks tv_sure and tv_cancel
 * to the target's onViewClick through debounced listeners. unbind nulls those fields and detaches
 * both listeners, and it may run only once.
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

public class FilterFastPurWindow_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind so a second call can be detected and rejected.
   */
  private FilterFastPurWindow target;

  /**
   * Reference to tv_sure retained for removing its listener in unbind.
   */
  private View view2131302610;

  private View view2131302605;

  @UiThread
  public FilterFastPurWindow_ViewBinding(FilterFastPurWindow target) {
    // Falls back to the decor view of the target's window, which must already contain the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterFastPurWindow_ViewBinding(final FilterFastPurWindow target, View source) {
    this.target = target;

    View view;
    // Lookups run in order and stop at the first missing or mistyped view with an
    // IllegalStateException, so the listeners below are never attached in that case.
    target.rv_sales_left = Utils.findRequiredViewAsType(source, R.id.rv_sales_left, "field 'rv_sales_left'", RecyclerView.class);
    target.ll_time_selector = Utils.findRequiredViewAsType(source, R.id.ll_time_selector, "field 'll_time_selector'", LinearLayout.class);
    target.year_pv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'year_pv'", PickerView.class);
    target.month_pv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'month_pv'", PickerView.class);
    target.day_pv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'day_pv'", PickerView.class);
    target.rv_customer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rv_customer'", RecyclerView.class);
    target.rv_posting = Utils.findRequiredViewAsType(source, R.id.rv_posting, "field 'rv_posting'", RecyclerView.class);
    target.rv_pay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rv_pay'", RecyclerView.class);
    target.rv_make = Utils.findRequiredViewAsType(source, R.id.rv_make, "field 'rv_make'", RecyclerView.class);
    target.rv_print = Utils.findRequiredViewAsType(source, R.id.rv_print, "field 'rv_print'", RecyclerView.class);
    // top_view is read from R.id.topView, a different name from the field's.
    target.top_view = Utils.findRequiredViewAsType(source, R.id.topView, "field 'top_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
    view2131302610 = view;
    // Clicks that arrive before the listener re-enables itself on the main thread are ignored, so
    // a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // The same local variable is reused for the second button; the field assignment below keeps
    // its reference.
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
    FilterFastPurWindow target = this.target;
    // Throws if bindings were already cleared, so unbind must be called at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the target object itself lives on.
    target.rv_sales_left = null;
    target.ll_time_selector = null;
    target.year_pv = null;
    target.month_pv = null;
    target.day_pv = null;
    target.rv_customer = null;
    target.rv_posting = null;
    target.rv_pay = null;
    target.rv_make = null;
    target.rv_print = null;
    target.top_view = null;

    // Unregistering the listeners removes the last link from these views back to the target.
    view2131302610.setOnClickListener(null);
    view2131302610 = null;
    view2131302605.setOnClickListener(null);
    view2131302605 = null;
  }
}
