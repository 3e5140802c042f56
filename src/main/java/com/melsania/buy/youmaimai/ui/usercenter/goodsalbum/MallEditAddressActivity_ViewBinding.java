/*
 * Connects MallEditAddressActivity's view fields to the views in its layout and sends taps on the
 * back icon, the confirm button and the city field to the activity's onViewClicked. The
 * constructor must run after the activity's content view is set so every id can be found. unbind
 * undoes each step and may be called only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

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

public class MallEditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private MallEditAddressActivity target;

  /**
   * The three clickable views are kept apart from the activity's fields so unbind can still reach
   * them to detach their listeners after those fields are nulled.
   */
  private View ivBackView;
  private View btConfirmView;
  private View etCityView;

  @UiThread
  public MallEditAddressActivity_ViewBinding(MallEditAddressActivity target) {
    // Searches from the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallEditAddressActivity_ViewBinding(final MallEditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing, and names the
    // field and method in its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks on bound views until the main thread has run its
    // pending work, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm_editaddress, "field 'bt_confirm' and method 'onViewClicked'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm_editaddress, "field 'bt_confirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_city, "field 'et_city' and method 'onViewClicked'");
    // et_city is bound as a TextView and is clickable, unlike the three EditText fields bound
    // below, which get no listener.
    target.et_city = Utils.castView(view, R.id.et_city, "field 'et_city'", TextView.class);
    etCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallEditAddressActivity target = this.target;
    // The first call nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.bt_confirm = null;
    target.tv_Title = null;
    target.et_city = null;
    target.et_address = null;
    target.et_contact = null;
    target.et_phone = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    etCityView.setOnClickListener(null);
    etCityView = null;
  }
}
