/*
 * Connects ChangeCustomerDepActivity's four annotated views to its fields and routes submit-button
 * clicks to onViewClick. The constructor does all the lookups and attaches the listener. unbind
 * then clears the fields and detaches the listener, and it may run only once.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ChangeCustomerDepActivity_ViewBinding implements Unbinder {
  private ChangeCustomerDepActivity target;

  /**
   * Keeps the submit button so unbind can detach its listener.
   */
  private View view7f09029b;

  @UiThread
  public ChangeCustomerDepActivity_ViewBinding(ChangeCustomerDepActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCustomerDepActivity_ViewBinding(final ChangeCustomerDepActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the view is absent or of another type.
    target.noClassifyTv = Utils.findRequiredViewAsType(source, R.id.no_classify_text, "field 'noClassifyTv'", TextView.class);
    target.supplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierNameTv'", TextView.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'headTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dep_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dep_submit, "method 'onViewClick'");
    view7f09029b = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClick.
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
    ChangeCustomerDepActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noClassifyTv = null;
    target.supplierNameTv = null;
    target.headTv = null;
    target.recyclerView = null;

    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
  }
}
