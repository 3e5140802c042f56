/*
 * Binds AdminAddActivity's annotated view fields to views found under a root, and routes submit
 * button clicks to onViewClick. The one-argument constructor uses the window's decor view as that
 * root. Each lookup throws, naming the field, if the id is absent or the view has the wrong type.
 * unbind clears every bound field and the click listener. It may run only once; a second call
 * throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AdminAddActivity_ViewBinding implements Unbinder {
  private AdminAddActivity target;

  /**
   * Holds the submit button so unbind can detach its listener.
   */
  private View view2131300056;

  @UiThread
  public AdminAddActivity_ViewBinding(AdminAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminAddActivity_ViewBinding(final AdminAddActivity target, View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottomAdminRecycler = Utils.findRequiredViewAsType(source, R.id.bottomAdminRecycler, "field 'bottomAdminRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
    view2131300056 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a burst of taps reaches
    // onViewClick once.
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
    AdminAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.searchLayout = null;
    target.searchEdit = null;
    target.recyclerView = null;
    target.bottomAdminRecycler = null;
    target.submit_btn = null;

    view2131300056.setOnClickListener(null);
    view2131300056 = null;
  }
}
