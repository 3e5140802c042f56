/*
 * Connects the fourteen view fields of OrderPermissionActivity, seven TextViews and seven
 * Switches, to views found by resource ID, and clears them again on unbind. The one-argument
 * constructor searches the activity's decor view, so the layout must already be set when it runs.
 * Every lookup is required: a missing ID or a view of the wrong class throws an error that names
 * the quoted field.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OrderPermissionActivity_ViewBinding implements Unbinder {
  private OrderPermissionActivity target;

  @UiThread
  public OrderPermissionActivity_ViewBinding(OrderPermissionActivity target) {
    // Using the window's decor view as the root lets views anywhere in the activity's layout be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPermissionActivity_ViewBinding(OrderPermissionActivity target, View source) {
    this.target = target;

    // Each line fills exactly one annotated field, so a field added to the activity needs a
    // matching lookup here and a matching reset in unbind.
    target.tv_my_order = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tv_my_order'", TextView.class);
    target.tv_my_return = Utils.findRequiredViewAsType(source, R.id.tv_my_return, "field 'tv_my_return'", TextView.class);
    target.tv_my_pay = Utils.findRequiredViewAsType(source, R.id.tv_my_pay, "field 'tv_my_pay'", TextView.class);
    target.tv_other_order = Utils.findRequiredViewAsType(source, R.id.tv_other_order, "field 'tv_other_order'", TextView.class);
    target.tv_other_return = Utils.findRequiredViewAsType(source, R.id.tv_other_return, "field 'tv_other_return'", TextView.class);
    target.tv_other_pay = Utils.findRequiredViewAsType(source, R.id.tv_other_pay, "field 'tv_other_pay'", TextView.class);
    target.sw_my_order = Utils.findRequiredViewAsType(source, R.id.sw_my_order, "field 'sw_my_order'", Switch.class);
    target.sw_my_return = Utils.findRequiredViewAsType(source, R.id.sw_my_return, "field 'sw_my_return'", Switch.class);
    target.sw_my_pay = Utils.findRequiredViewAsType(source, R.id.sw_my_pay, "field 'sw_my_pay'", Switch.class);
    target.sw_other_order = Utils.findRequiredViewAsType(source, R.id.sw_other_order, "field 'sw_other_order'", Switch.class);
    target.sw_other_return = Utils.findRequiredViewAsType(source, R.id.sw_other_return, "field 'sw_other_return'", Switch.class);
    target.sw_other_pay = Utils.findRequiredViewAsType(source, R.id.sw_other_pay, "field 'sw_other_pay'", Switch.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    target.sw_order_price = Utils.findRequiredViewAsType(source, R.id.sw_order_price, "field 'sw_order_price'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPermissionActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; any field read after this
    // returns null.
    target.tv_my_order = null;
    target.tv_my_return = null;
    target.tv_my_pay = null;
    target.tv_other_order = null;
    target.tv_other_return = null;
    target.tv_other_pay = null;
    target.sw_my_order = null;
    target.sw_my_return = null;
    target.sw_my_pay = null;
    target.sw_other_order = null;
    target.sw_other_return = null;
    target.sw_other_pay = null;
    target.hint_tv = null;
    target.sw_order_price = null;
  }
}
