/*
 * Finds rv_list in the source view and assigns it to ShopCheatsActivity, using the decor view when
 * only the activity is given. No click listeners are bound, so unbind only nulls that field, and a
 * second unbind throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop.license;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ShopCheatsActivity_ViewBinding implements Unbinder {
    private ShopCheatsActivity target;

    @UiThread
    public ShopCheatsActivity_ViewBinding(ShopCheatsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCheatsActivity_ViewBinding(ShopCheatsActivity target, View source) {
        this.target = target;

        // Fails with the field description if the layout has no rv_list or that view is not a
        // RecyclerView.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCheatsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rv_list = null;

    }
}
