/*
 * Fills the FilterFastSaleWindow's view fields from its layout and routes its two buttons to the
 * target. The constructor looks up eleven required views by id under a root view, checks each
 * one's class, and assigns it, so every id must exist in the layout. tv_sure and tv_cancel then
 * share one debounced path into onViewClick. unbind clears all bound fields and listeners and
 * rejects a second call.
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

public class FilterFastSaleWindow_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; the null doubles as the "already cleared" flag.
   */
  private FilterFastSaleWindow target;

  /**
   * Saved tv_sure view, used only for listener removal in unbind.
   */
  private View view2131302610;

  /**
   * Saved tv_cancel view, used only for listener removal in unbind.
   */
  private View view2131302605;

  @UiThread
  public FilterFastSaleWindow_ViewBinding(FilterFastSaleWindow target) {
    // Requires getWindow() to return a window whose decor view holds the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterFastSaleWindow_ViewBinding(final FilterFastSaleWindow target, View source) {
    this.target = target;

    View view;
    // If any id is missing or holds another view class, an IllegalStateException naming the field
    // is thrown and binding stops there.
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
    // The id is R.id.topView although the field is top_view.
    target.top_view = Utils.findRequiredViewAsType(source, R.id.topView, "field 'top_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
    view2131302610 = view;
    // Debouncing drops extra clicks until the listener re-enables itself on the main thread, so
    // rapid taps produce one onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // tv_cancel reuses the handler, so both buttons depend on the target inspecting clickedView.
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
    FilterFastSaleWindow target = this.target;
    // A second unbind throws here rather than dereferencing the fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means code in the target that touches these views after unbind will hit
    // null.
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

    // Listeners are removed so the captured target reference does not outlive the binding.
    view2131302610.setOnClickListener(null);
    view2131302610 = null;
    view2131302605.setOnClickListener(null);
    view2131302605 = null;
  }
}
