/*
 * Links WlCustomerActivity's view fields to their layout ids and routes clicks on new_wl_ll to
 * onViewClick; unbind reverses both.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WlCustomerActivity_ViewBinding implements Unbinder {

    private WlCustomerActivity target;
    private View newWlView;

    @UiThread
    public WlCustomerActivity_ViewBinding(WlCustomerActivity target) {
        // The one-argument form looks up views in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WlCustomerActivity_ViewBinding(final WlCustomerActivity target, View view) {
        this.target = target;
        // Each lookup fails at bind time if the id is absent or the view has a different type.
        target.searchLayout = Utils.findRequiredViewAsType(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.classifyRecycler = Utils.findRequiredViewAsType(view, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.customerRecycler = Utils.findRequiredViewAsType(view, R.id.customerRcycler, "field 'customerRecycler'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(view, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(view, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        // The view is kept in newWlView so unbind can remove its listener.
        View view1 = Utils.findRequiredView(view, R.id.new_wl_ll, "method 'onViewClick'");
        newWlView = view1;
        // DebouncingOnClickListener ignores repeat clicks arriving in quick succession before
        // calling onViewClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WlCustomerActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.searchLayout = null;
        target.searchEdit = null;
        target.classifyRecycler = null;
        target.refreshLayout = null;
        target.customerRecycler = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
        // Detaching the listener stops it from holding the activity after unbind.
        newWlView.setOnClickListener(null);
        newWlView = null;
    }
}
