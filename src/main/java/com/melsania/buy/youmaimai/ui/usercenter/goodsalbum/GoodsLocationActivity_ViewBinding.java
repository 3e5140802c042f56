/*
 * Looks up GoodsLocationActivity's recycler view and title bar by id and stores them on the
 * activity. unbind clears both fields and throws if called a second time. Only these two views are
 * bound, and no click listeners are set.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class GoodsLocationActivity_ViewBinding implements Unbinder {
    private GoodsLocationActivity target;

    @UiThread
    public GoodsLocationActivity_ViewBinding(GoodsLocationActivity target) {
        // Searches from the window's decor view so the whole activity layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsLocationActivity_ViewBinding(GoodsLocationActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsLocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.appTitle = null;
    }
}
