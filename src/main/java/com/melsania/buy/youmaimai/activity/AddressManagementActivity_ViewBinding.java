/*
 * Binds AddressManagementActivity's appTitle and recyclerView fields to views under the given
 * root, using the window's decor view when no root is passed. No click listeners are attached
 * here, since that screen wires its clicks through AppTitle and the adapter. unbind clears both
 * fields and throws on a second call.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class AddressManagementActivity_ViewBinding implements Unbinder {
    private AddressManagementActivity target;

    @UiThread
    public AddressManagementActivity_ViewBinding(AddressManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressManagementActivity_ViewBinding(AddressManagementActivity target, View source) {
        this.target = target;

        // Lookup fails with the quoted description if the layout lacks the id or holds another
        // view type.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_addressmanagement, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.recyclerView = null;
    }
}
