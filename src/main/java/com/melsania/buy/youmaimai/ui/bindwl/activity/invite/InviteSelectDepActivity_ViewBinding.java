/*
 * Connects InviteSelectDepActivity's three view fields and its submit click handler to views found
 * in a source view, and unbind later detaches them. The submit view is kept so its listener can be
 * cleared.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class InviteSelectDepActivity_ViewBinding implements Unbinder {
  private InviteSelectDepActivity target;

  /**
   * This is kept only so unbind can remove the click listener from the submit view.
   */
  private View view7f09029b;

  @UiThread
  public InviteSelectDepActivity_ViewBinding(InviteSelectDepActivity target) {
    // Without an explicit source, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteSelectDepActivity_ViewBinding(InviteSelectDepActivity target, View source) {
    this.target = target;

    View view;
    target.supplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierNameTv'", TextView.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'headTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dep_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dep_submit, "method 'onViewClick'");
    view7f09029b = view;
    // The debouncing listener forwards to onViewClick, so a fast double tap does not launch the
    // next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteSelectDepActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supplierNameTv = null;
    target.headTv = null;
    target.recyclerView = null;

    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
  }
}
