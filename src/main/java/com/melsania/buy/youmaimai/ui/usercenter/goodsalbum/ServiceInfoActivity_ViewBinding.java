/*
 * Links ServiceInfoActivity's annotated fields to views found under a source view, and routes taps
 * on the three labels to onViewClick through DebouncingOnClickListener. The fields view2131297272,
 * view2131296888 and view2131296882 keep the clickable views so that unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ServiceInfoActivity_ViewBinding implements Unbinder {
  private ServiceInfoActivity target;

  private View view2131297272;

  private View view2131296888;

  private View view2131296882;

  @UiThread
  public ServiceInfoActivity_ViewBinding(ServiceInfoActivity target) {
    // The one-argument form uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceInfoActivity_ViewBinding(final ServiceInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.friend_add_tv, "field 'friend_add_tv' and method 'onViewClick'");
    target.friend_add_tv = Utils.castView(view, R.id.friend_add_tv, "field 'friend_add_tv'", TextView.class);
    view2131297272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_type_tv, "field 'customer_type_tv' and method 'onViewClick'");
    target.customer_type_tv = Utils.castView(view, R.id.customer_type_tv, "field 'customer_type_tv'", TextView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_data_tv, "field 'customer_data_tv' and method 'onViewClick'");
    target.customer_data_tv = Utils.castView(view, R.id.customer_data_tv, "field 'customer_data_tv'", TextView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // type_ll has no click handler, so no view field is kept for it.
    target.type_ll = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'type_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceInfoActivity target = this.target;
    // Clearing target makes a second unbind call throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friend_add_tv = null;
    target.customer_type_tv = null;
    target.customer_data_tv = null;
    target.type_ll = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
  }
}
