/*
 * Connects SetSupplierDepActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up four views into the activity's fields and hooks the back and submit
 * buttons to onViewClick. unbind undoes all of this and may run only once.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SetSupplierDepActivity_ViewBinding implements Unbinder {
  private SetSupplierDepActivity target;

  private View titleLeftBackView;
  private View depSubmitView;

  @UiThread
  public SetSupplierDepActivity_ViewBinding(SetSupplierDepActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSupplierDepActivity_ViewBinding(final SetSupplierDepActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and names the field
    // in the message.
    target.noClassifyTv = Utils.findRequiredViewAsType(source, R.id.no_classify_text, "field 'noClassifyTv'", TextView.class);
    target.supplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierNameTv'", TextView.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'headTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dep_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    titleLeftBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a quick double tap on submit reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dep_submit, "method 'onViewClick'");
    depSubmitView = view;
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
    SetSupplierDepActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noClassifyTv = null;
    target.supplierNameTv = null;
    target.headTv = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    depSubmitView.setOnClickListener(null);
    depSubmitView = null;
  }
}
