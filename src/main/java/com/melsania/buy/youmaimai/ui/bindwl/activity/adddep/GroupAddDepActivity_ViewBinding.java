/*
 * Binds GroupAddDepActivity's three view fields and forwards clicks on the dep_submit view to
 * onViewClick, passing the clicked view so the activity can check its id. unbind clears those
 * fields, detaches the click listener and sets target to null. A second call to unbind throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.adddep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GroupAddDepActivity_ViewBinding implements Unbinder {
  private GroupAddDepActivity target;

  private View view2131296923;

  @UiThread
  public GroupAddDepActivity_ViewBinding(GroupAddDepActivity target) {
    // With no explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAddDepActivity_ViewBinding(final GroupAddDepActivity target, View source) {
    this.target = target;

    View view;
    target.supplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierNameTv'", TextView.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'headTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dep_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dep_submit, "method 'onViewClick'");
    // The view is kept so unbind can remove the listener from that same view.
    view2131296923 = view;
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
    GroupAddDepActivity target = this.target;
    // A null target means unbind already ran, so repeat calls fail here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supplierNameTv = null;
    target.headTv = null;
    target.recyclerView = null;

    view2131296923.setOnClickListener(null);
    view2131296923 = null;
  }
}
