/*
 * Finds the RecyclerView and AppTitle views of OutContactShowActivity and assigns them to its
 * fields; no click handlers are wired. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OutContactShowActivity_ViewBinding implements Unbinder {
    private OutContactShowActivity target;

    @UiThread
    public OutContactShowActivity_ViewBinding(OutContactShowActivity target) {
        // Searches from the window's decor view, so both ids must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutContactShowActivity_ViewBinding(OutContactShowActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutContactShowActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.appTitle = null;
    }
}
