/*
 * Connects the address form's views and its submit button to an AddAddressActivity, and later
 * removes those links. The constructor finds each required view by id, casts it to its field's
 * type and stores it on the activity. A submit click is passed through a debouncing listener to
 * onViewClick. unbind nulls the fields and removes the click listener, and a second call throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Kept so that unbind can detach the submit listener.
   */
  private View view2131300053;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.contactEdit = Utils.findRequiredViewAsType(source, R.id.contact_edit, "field 'contactEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.doorEdit = Utils.findRequiredViewAsType(source, R.id.door_edit, "field 'doorEdit'", EditText.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    view2131300053 = view;
    // Debouncing drops rapid repeated clicks, which limits duplicate submit requests.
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
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.contactEdit = null;
    target.phoneEdit = null;
    target.doorEdit = null;
    target.addressTv = null;

    view2131300053.setOnClickListener(null);
    view2131300053 = null;
  }
}
