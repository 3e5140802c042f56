/*
 * Binds the six view fields that CommissionStationSettingActivity reads and writes, and sends taps
 * on tv_menu to its onClick through a debounced listener. unbind may run only once. It nulls every
 * bound field and detaches the listener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CommissionStationSettingActivity_ViewBinding implements Unbinder {
  private CommissionStationSettingActivity target;

  private View view7f090ab5;

  @UiThread
  public CommissionStationSettingActivity_ViewBinding(CommissionStationSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionStationSettingActivity_ViewBinding(final CommissionStationSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // tv_menu is looked up once and serves as both the field and the click source, so the
    // description names both for any error message.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view7f090ab5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup throws if the id is missing or the view has another type, so all six fields are
    // non-null once the constructor returns.
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
    target.sw_number = Utils.findRequiredViewAsType(source, R.id.sw_number, "field 'sw_number'", Switch.class);
    target.sw_weight = Utils.findRequiredViewAsType(source, R.id.sw_weight, "field 'sw_weight'", Switch.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionStationSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.et_number = null;
    target.et_weight = null;
    target.sw_number = null;
    target.sw_weight = null;
    target.tv_state = null;

    // Only tv_menu has a listener to detach. The other views only have their fields cleared above.
    view7f090ab5.setOnClickListener(null);
    view7f090ab5 = null;
  }
}
