/*
 * Binds SupplierAddressActivity's views and click handlers for ButterKnife. The constructor finds
 * each required view under the source view, assigns the annotated fields, and routes clicks on
 * tv_invite, submit and tv_add to onViewClick through debouncing listeners. The clicked views are
 * kept in fields so unbind can detach their listeners and null every field it set; a second unbind
 * throws.
 */
package com.melsania.buy.youmaimai.ui.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SupplierAddressActivity_ViewBinding implements Unbinder {
  private SupplierAddressActivity target;

  private View view2131301031;

  private View view2131300313;

  private View view2131300053;

  @UiThread
  public SupplierAddressActivity_ViewBinding(SupplierAddressActivity target) {
    // The single-argument form uses the activity's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierAddressActivity_ViewBinding(final SupplierAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field in that
    // error.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'appTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tv_invite' and method 'onViewClick'");
    target.tv_invite = Utils.castView(view, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    view2131301031 = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks on these views into one
    // onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.addressRecycler, "field 'addressRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    view2131300053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClick'");
    view2131300313 = view;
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
    SupplierAddressActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.tv_invite = null;
    target.addressRecycler = null;

    view2131301031.setOnClickListener(null);
    view2131301031 = null;
    view2131300053.setOnClickListener(null);
    view2131300053 = null;
    view2131300313.setOnClickListener(null);
    view2131300313 = null;
  }
}
