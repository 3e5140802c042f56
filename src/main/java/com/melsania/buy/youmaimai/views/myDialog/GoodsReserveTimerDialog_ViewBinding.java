/*
 * Binds the fields of GoodsReserveTimerDialog for ButterKnife: a RecyclerView, eight PickerViews
 * and four LinearLayout selector containers. The pickers cover start and end year, month and day,
 * plus sale and purchase. Both ok_btn and cancel_btn get debounced click listeners that call the
 * same onViewClick, which must tell them apart by view id. unbind nulls every bound field,
 * detaches both listeners and may run only once per binding.
 */
package com.melsania.buy.youmaimai.views.myDialog;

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

public class GoodsReserveTimerDialog_ViewBinding implements Unbinder {
  private GoodsReserveTimerDialog target;

  private View view2131298864;

  private View view2131296580;

  @UiThread
  public GoodsReserveTimerDialog_ViewBinding(GoodsReserveTimerDialog target) {
    // Searches from the dialog's decor view, so the layout must already be set on the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsReserveTimerDialog_ViewBinding(final GoodsReserveTimerDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type, so the layout and these fields must change together.
    target.reserveLeftRecycler = Utils.findRequiredViewAsType(source, R.id.reserve_left, "field 'reserveLeftRecycler'", RecyclerView.class);
    target.start_year_pv = Utils.findRequiredViewAsType(source, R.id.start_year_pv, "field 'start_year_pv'", PickerView.class);
    target.start_month_pv = Utils.findRequiredViewAsType(source, R.id.start_month_pv, "field 'start_month_pv'", PickerView.class);
    target.start_day_pv = Utils.findRequiredViewAsType(source, R.id.start_day_pv, "field 'start_day_pv'", PickerView.class);
    target.end_year_pv = Utils.findRequiredViewAsType(source, R.id.end_year_pv, "field 'end_year_pv'", PickerView.class);
    target.end_month_pv = Utils.findRequiredViewAsType(source, R.id.end_month_pv, "field 'end_month_pv'", PickerView.class);
    target.end_day_pv = Utils.findRequiredViewAsType(source, R.id.end_day_pv, "field 'end_day_pv'", PickerView.class);
    target.sale_pv = Utils.findRequiredViewAsType(source, R.id.sale_pv, "field 'sale_pv'", PickerView.class);
    target.purchase_pv = Utils.findRequiredViewAsType(source, R.id.purchase_pv, "field 'purchase_pv'", PickerView.class);
    // These four containers are bound as LinearLayout, so the layout must declare each of these
    // ids with that type or binding fails.
    target.llStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_start_time_selector, "field 'llStartTimeLayout'", LinearLayout.class);
    target.llEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_end_time_selector, "field 'llEndTimeLayout'", LinearLayout.class);
    target.llSaleLayout = Utils.findRequiredViewAsType(source, R.id.ll_sale_selecter, "field 'llSaleLayout'", LinearLayout.class);
    target.llPurchaseLayout = Utils.findRequiredViewAsType(source, R.id.ll_purchase_selecter, "field 'llPurchaseLayout'", LinearLayout.class);
    // Both buttons share one handler, told apart by view id. DebouncingOnClickListener ignores
    // further clicks until the main thread has moved past the current one, so a fast double tap
    // calls onViewClick once.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClick'");
    view2131298864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsReserveTimerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw rather than touch a dialog already
    // released.
    this.target = null;

    target.reserveLeftRecycler = null;
    target.start_year_pv = null;
    target.start_month_pv = null;
    target.start_day_pv = null;
    target.end_year_pv = null;
    target.end_month_pv = null;
    target.end_day_pv = null;
    target.sale_pv = null;
    target.purchase_pv = null;
    target.llStartTimeLayout = null;
    target.llEndTimeLayout = null;
    target.llSaleLayout = null;
    target.llPurchaseLayout = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the dialog.
    view2131298864.setOnClickListener(null);
    view2131298864 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
