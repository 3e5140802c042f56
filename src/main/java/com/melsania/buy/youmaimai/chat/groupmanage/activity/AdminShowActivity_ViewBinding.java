/*
 * Binds AdminShowActivity's single view field, the admin grid, taking it from the window's decor
 * view by default, and clears it in unbind. No click listener is attached here, because the grid
 * handles its taps through the adapter.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AdminShowActivity_ViewBinding implements Unbinder {
    private AdminShowActivity target;


    @UiThread
    public AdminShowActivity_ViewBinding(AdminShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdminShowActivity_ViewBinding(AdminShowActivity target, View source) {
        this.target = target;

        // Throws if the layout has no adminRecycler view or if that view is not a RecyclerView.
        target.adminRecycler = Utils.findRequiredViewAsType(source, R.id.adminRecycler, "field 'adminRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminShowActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the field
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adminRecycler = null;
    }
}
