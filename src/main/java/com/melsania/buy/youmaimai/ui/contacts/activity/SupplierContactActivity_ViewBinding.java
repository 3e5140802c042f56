/*
 * Wires SupplierContactActivity's title bar, contact list and submit button to views found in a
 * given view tree, and releases them again on unbind. The submit button forwards each accepted
 * click to the activity's onViewClick. The button reference is kept so that unbind can detach its
 * listener. unbind may run only once, because it nulls target and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class SupplierContactActivity_ViewBinding implements Unbinder {
  private SupplierContactActivity target;

  private View view2131300053;

  @UiThread
  public SupplierContactActivity_ViewBinding(SupplierContactActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierContactActivity_ViewBinding(final SupplierContactActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.contactRecycler = Utils.findRequiredViewAsType(source, R.id.contactRecycler, "field 'contactRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    view2131300053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.contactRecycler = null;

    view2131300053.setOnClickListener(null);
    view2131300053 = null;
  }
}
