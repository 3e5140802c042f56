/*
 * Connects OderPhoneMoreSettingActivity's four annotated fields to views in its layout and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one takes any root view. unbind can run only once, because target is nulled on the
 * first call.
 */
package com.melsania.buy.youmaimai.ui.usercenter.print.orderphone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OderPhoneMoreSettingActivity_ViewBinding implements Unbinder {
    private OderPhoneMoreSettingActivity target;

    @UiThread
    public OderPhoneMoreSettingActivity_ViewBinding(OderPhoneMoreSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OderPhoneMoreSettingActivity_ViewBinding(OderPhoneMoreSettingActivity target, View source) {
        this.target = target;

        // Each string names the field in the error raised when the id is missing from source or
        // the view found is not a Switch or LinearLayout.
        target.sw_show_phone = Utils.findRequiredViewAsType(source, R.id.sw_show_phone, "field 'sw_show_phone'", Switch.class);
        target.sw_show_customer = Utils.findRequiredViewAsType(source, R.id.sw_show_customer, "field 'sw_show_customer'", Switch.class);
        target.sw_show_self = Utils.findRequiredViewAsType(source, R.id.sw_show_self, "field 'sw_show_self'", Switch.class);
        target.ll_hide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'll_hide'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OderPhoneMoreSettingActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sw_show_phone = null;
        target.sw_show_customer = null;
        target.sw_show_self = null;
        target.ll_hide = null;
    }
}
