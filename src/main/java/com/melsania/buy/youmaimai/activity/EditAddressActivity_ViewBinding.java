/*
 * Connects EditAddressActivity's annotated fields to the views in its layout and routes clicks on
 * four views to onViewClicked. The one-argument constructor uses the window's decor view as the
 * search root. The two-argument one looks up each view by id and fails with the quoted field
 * description if a view is missing or has the wrong type. The four clickable views are kept so
 * unbind can detach their listeners; unbind clears every field and may run only once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EditAddressActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners it set.
   */
  private View backViewClick;
  private View confirmViewClick;
  private View addressViewClick;
  private View cityViewClick;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    backViewClick = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice, for
    // example submitting the address twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm_editaddress, "field 'bt_confirm' and method 'onViewClicked'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm_editaddress, "field 'bt_confirm'", Button.class);
    confirmViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address_editaddress, "field 'tv_address_editaddress' and method 'onViewClicked'");
    target.tv_address_editaddress = Utils.castView(view, R.id.tv_address_editaddress, "field 'tv_address_editaddress'", TextView.class);
    addressViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_city, "field 'et_city' and method 'onViewClicked'");
    target.et_city = Utils.castView(view, R.id.et_city, "field 'et_city'", TextView.class);
    cityViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_door = Utils.findRequiredViewAsType(source, R.id.et_door, "field 'et_door'", EditText.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.bt_confirm = null;
    target.tv_Title = null;
    target.tv_address_editaddress = null;
    target.et_phone = null;
    target.et_contact = null;
    target.et_city = null;
    target.et_door = null;
    target.et_title = null;

    // Removing the listeners stops the views from referring to the activity through the anonymous
    // listeners after unbinding.
    backViewClick.setOnClickListener(null);
    backViewClick = null;
    confirmViewClick.setOnClickListener(null);
    confirmViewClick = null;
    addressViewClick.setOnClickListener(null);
    addressViewClick = null;
    cityViewClick.setOnClickListener(null);
    cityViewClick = null;
  }
}
