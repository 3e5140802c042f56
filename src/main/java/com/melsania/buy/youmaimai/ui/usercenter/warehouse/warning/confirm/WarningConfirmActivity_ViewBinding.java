/*
 * Connects WarningConfirmActivity to its layout with ButterKnife. It fills five view fields of the
 * activity and routes taps on the confirm button and the warehouse row to the activity's single
 * click method. unbind reverses this by clearing those fields and both listeners, and it can run
 * only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.confirm;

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

public class WarningConfirmActivity_ViewBinding implements Unbinder {
  private WarningConfirmActivity target;

  private View tvConfirmView;

  private View llWarehouseView;

  @UiThread
  public WarningConfirmActivity_ViewBinding(WarningConfirmActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningConfirmActivity_ViewBinding(final WarningConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.total_count_tv = Utils.findRequiredViewAsType(source, R.id.total_count_tv, "field 'total_count_tv'", TextView.class);
    // The clicked view is kept in a field only so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    tvConfirmView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps, so a double tap on confirm
    // reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Both views call the same click(View), so the activity has to tell them apart by the view's
    // id.
    view = Utils.findRequiredView(source, R.id.ll_warehouse, "method 'click'");
    llWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningConfirmActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_name = null;
    target.tv_warehouse = null;
    target.appTitle = null;
    target.total_count_tv = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the binding no
    // longer holds the activity through its views.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llWarehouseView.setOnClickListener(null);
    llWarehouseView = null;
  }
}
