/*
 * Binds the five views of the contact permission screen (the title bar, the two switches and their
 * hint texts) to ContactPermissionActivity fields, with no click wiring. unbind sets them to null
 * and may run only once.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.MySwitch;

public class ContactPermissionActivity_ViewBinding implements Unbinder {
  private ContactPermissionActivity target;

  @UiThread
  public ContactPermissionActivity_ViewBinding(ContactPermissionActivity target) {
    // The root is the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactPermissionActivity_ViewBinding(ContactPermissionActivity target, View source) {
    this.target = target;

    // Any id absent from the layout, or a view of another type, makes this lookup fail with the
    // quoted field description.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.sw_parity_auth = Utils.findRequiredViewAsType(source, R.id.sw_parity_auth, "field 'sw_parity_auth'", MySwitch.class);
    target.sw_all_auth = Utils.findRequiredViewAsType(source, R.id.sw_all_auth, "field 'sw_all_auth'", MySwitch.class);
    target.parity_hint_tv = Utils.findRequiredViewAsType(source, R.id.parity_hint_tv, "field 'parity_hint_tv'", TextView.class);
    target.all_hint_tv = Utils.findRequiredViewAsType(source, R.id.all_hint_tv, "field 'all_hint_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactPermissionActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.sw_parity_auth = null;
    target.sw_all_auth = null;
    target.parity_hint_tv = null;
    target.all_hint_tv = null;
  }
}
