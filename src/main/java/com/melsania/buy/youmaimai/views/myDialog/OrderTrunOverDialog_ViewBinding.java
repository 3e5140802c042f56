/*
 * Wires an OrderTrunOverDialog to its layout. The cancel row is stored in the dialog's
 * cancelLayout field and also gets a click listener, while the two action rows get click listeners
 * only. Each listener forwards to onViewClick. Every clickable view is held in its own field so
 * that unbind can later remove its listener. unbind clears the dialog field and all three
 * listeners, and it throws if called a second time.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OrderTrunOverDialog_ViewBinding implements Unbinder {
  private OrderTrunOverDialog target;

  private View view2131298426;

  private View view2131298417;

  private View view2131296582;

  @UiThread
  public OrderTrunOverDialog_ViewBinding(OrderTrunOverDialog target) {
    // Views are looked up from the window's decor view, so this constructor needs the content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTrunOverDialog_ViewBinding(final OrderTrunOverDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a LinearLayout and throws with the quoted description if it is not.
    view = Utils.findRequiredView(source, R.id.cancel_layout, "field 'cancelLayout' and method 'onViewClick'");
    target.cancelLayout = Utils.castView(view, R.id.cancel_layout, "field 'cancelLayout'", LinearLayout.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The action rows have no field in the dialog, so only their click listeners are set.
    view = Utils.findRequiredView(source, R.id.ll_order_turn, "method 'onViewClick'");
    view2131298426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_behalf, "method 'onViewClick'");
    view2131298417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTrunOverDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelLayout = null;

    // Removing the listeners stops the views from holding the dialog through the forwarding
    // callbacks.
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131298426.setOnClickListener(null);
    view2131298426 = null;
    view2131298417.setOnClickListener(null);
    view2131298417 = null;
  }
}
