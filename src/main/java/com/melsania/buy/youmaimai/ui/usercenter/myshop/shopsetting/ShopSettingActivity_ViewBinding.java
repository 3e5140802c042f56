/*
 * Fills the activity's three view fields from its layout by id and nulls them again on unbind. The
 * one-argument constructor searches the window's decor view. Butter Knife's findRequiredViewAsType
 * fails if a view is missing or has the wrong type.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop.shopsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ShopSettingActivity_ViewBinding implements Unbinder {
    private ShopSettingActivity target;

    @UiThread
    public ShopSettingActivity_ViewBinding(ShopSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopSettingActivity_ViewBinding(ShopSettingActivity target, View source) {
        this.target = target;

        target.sw_open = Utils.findRequiredViewAsType(source, R.id.sw_open, "field 'sw_open'", Switch.class);
        target.sw_only = Utils.findRequiredViewAsType(source, R.id.sw_only, "field 'sw_only'", Switch.class);
        target.ll_only = Utils.findRequiredViewAsType(source, R.id.ll_only, "field 'll_only'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopSettingActivity target = this.target;
        // unbind may run only once: the first call nulls target, so a second call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sw_open = null;
        target.sw_only = null;
        target.ll_only = null;
    }
}
