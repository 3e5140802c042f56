/*
 * Connects the four views of OrderSetCostListActivity found under a root view to its fields, and
 * sends back-icon clicks to its click method. unbind undoes this for the target and the kept back
 * view.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OrderSetCostListActivity_ViewBinding implements Unbinder {
  private OrderSetCostListActivity target;

  /**
   * Kept so that unbind can remove the click listener that was set on the back icon.
   */
  private View view2131297550;

  @UiThread
  public OrderSetCostListActivity_ViewBinding(OrderSetCostListActivity target) {
    // Uses the activity window's decor view as the root in which all views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSetCostListActivity_ViewBinding(final OrderSetCostListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297550 = view;
    // The debouncing listener stops rapid repeated taps from each reaching click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rv_order_setcost_list = Utils.findRequiredViewAsType(source, R.id.rv_order_setcost_list, "field 'rv_order_setcost_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSetCostListActivity target = this.target;
    // A second call to unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tv_name = null;
    target.rv_order_setcost_list = null;

    // Removes the listener from the kept back view so that it no longer reaches the cleared
    // target.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}
