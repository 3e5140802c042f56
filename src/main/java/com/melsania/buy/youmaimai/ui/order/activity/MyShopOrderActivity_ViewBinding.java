/*
 * Connects MyShopOrderActivity's layout to its fields and its back-button handler, and undoes that
 * connection. The constructor looks up the search box, list and refresh layout by id, and stores
 * the back view so unbind can detach its debounced click listener. unbind may run only once and
 * throws if called again.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyShopOrderActivity_ViewBinding implements Unbinder {
    private MyShopOrderActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View view7f090f70;

    @UiThread
    public MyShopOrderActivity_ViewBinding(MyShopOrderActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyShopOrderActivity_ViewBinding(final MyShopOrderActivity target, View source) {
        this.target = target;

        View view;
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.orderRecycler, "field 'orderRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
        // This view only gets a click handler; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
        view7f090f70 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyShopOrderActivity target = this.target;
        // A cleared target marks a second unbind, which is rejected with IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind fail fast.
        this.target = null;

        target.searchEdit = null;
        target.orderRecycler = null;
        target.refreshLayout = null;

        // The listener is detached before the reference is dropped, so the view no longer calls
        // into the activity.
        view7f090f70.setOnClickListener(null);
        view7f090f70 = null;
    }
}
