/*
 * Connects the activity's annotated view fields and its submit click handler to views found under
 * a given root view, and clears them again. findRequiredViewAsType and findRequiredView throw when
 * an id is missing or has the wrong type. Each instance can be unbound only once.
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

public class ChangeSupplierDepActivity_ViewBinding implements Unbinder {
  private ChangeSupplierDepActivity target;

  private View depSubmitView;

  @UiThread
  public ChangeSupplierDepActivity_ViewBinding(ChangeSupplierDepActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSupplierDepActivity_ViewBinding(ChangeSupplierDepActivity target, View source) {
    this.target = target;

    View view;
    target.noClassifyTv = Utils.findRequiredViewAsType(source, R.id.no_classify_text, "field 'noClassifyTv'", TextView.class);
    target.supplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierNameTv'", TextView.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'headTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dep_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dep_submit, "method 'onViewClick'");
    depSubmitView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run onViewClick
    // twice.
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
    ChangeSupplierDepActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noClassifyTv = null;
    target.supplierNameTv = null;
    target.headTv = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the activity.
    depSubmitView.setOnClickListener(null);
    depSubmitView = null;
  }
}
