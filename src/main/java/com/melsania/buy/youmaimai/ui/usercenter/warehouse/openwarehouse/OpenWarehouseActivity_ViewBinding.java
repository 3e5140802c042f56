/*
 * ButterKnife binding that sends debounced clicks on btn_open to the activity's click(View). The
 * button has no field in the activity, so it is kept here in view7f090060 only so that unbind can
 * detach its listener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OpenWarehouseActivity_ViewBinding implements Unbinder {
  private OpenWarehouseActivity target;

  private View view7f090060;

  @UiThread
  public OpenWarehouseActivity_ViewBinding(OpenWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenWarehouseActivity_ViewBinding(final OpenWarehouseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_open, "method 'click'");
    view7f090060 = view;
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
    // A second unbind throws. Nulling target here also drops this binding's reference to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
