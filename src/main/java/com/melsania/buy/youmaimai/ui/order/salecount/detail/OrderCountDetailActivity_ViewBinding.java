/*
 * Binds the name, end, list, menu and refresh views of OrderCountDetailActivity's layout to its
 * fields and wires clicks on the menu view to the activity's click method. It follows the same
 * pattern as the binding for GoodGrossDetailActivity, but binds fewer views. Construction does
 * every lookup, and unbind nulls each field, detaches the menu listener, and throws if it is
 * called again.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderCountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private OrderCountDetailActivity target;

  /**
   * Retained so its click listener can be removed in unbind.
   */
  private View tvMenuView;

  @UiThread
  public OrderCountDetailActivity_ViewBinding(OrderCountDetailActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCountDetailActivity_ViewBinding(final OrderCountDetailActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    View view;
    // A missing tv_menu raises an error that names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    // Debounced, so two taps on the menu within one pass of the main thread call click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The refresh layout is looked up by the id pr_imager_form.
    target.refreshReceive = Utils.findRequiredViewAsType(source, R.id.pr_imager_form, "field 'refreshReceive'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCountDetailActivity target = this.target;
    // Fails fast on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_end = null;
    target.rv_list = null;
    target.tv_menu = null;
    target.refreshReceive = null;

    // Detaching the listener stops the view from holding the activity through the anonymous class.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
