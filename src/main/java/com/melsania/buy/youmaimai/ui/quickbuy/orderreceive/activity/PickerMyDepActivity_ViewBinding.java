/*
 * Binds the department picker's recycler view to its field and routes submit_btn clicks to
 * onViewClick. unbind clears the field and the listener, and can succeed only once.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PickerMyDepActivity_ViewBinding implements Unbinder {
  private PickerMyDepActivity target;

  /**
   * Keeps the submit button view so unbind can detach its listener; the target has no field for
   * it.
   */
  private View view7f080478;

  @UiThread
  public PickerMyDepActivity_ViewBinding(PickerMyDepActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickerMyDepActivity_ViewBinding(final PickerMyDepActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view7f080478 = view;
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
    PickerMyDepActivity target = this.target;
    // A second unbind call ends here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the captured target reference held by the button.
    view7f080478.setOnClickListener(null);
    view7f080478 = null;
  }
}
