/*
 * Binds SelectWlSupplierActivity's search, list, refresh and index-bar fields to views in a
 * layout. It also routes clicks on the back button and the new-entry row to target.onViewClick
 * through debouncing listeners. It follows the same binding and unbinding steps as the customer
 * screen, except that the list is stored in supplierRecycler. unbind clears every field and
 * listener exactly once and throws if it is called again.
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

public class SelectWlSupplierActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value means the bindings were already
     * released.
     */
    private SelectWlSupplierActivity target;

    /**
     * Holds the back-button view so its click listener can be removed in unbind.
     */
    private View view2131300208;

    private View view2131298813;

    @UiThread
    public SelectWlSupplierActivity_ViewBinding(SelectWlSupplierActivity target) {
        // Uses the decor view as the search root, so setContentView must already have run or the
        // required views are missing and binding throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectWlSupplierActivity_ViewBinding(final SelectWlSupplierActivity target,
                                                View source) {
        this.target = target;

        View view;
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
        target.refreshLayout= Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The supplier list binds to the same customerRcycler id as the customer screen, so both
        // screens expect a layout with that id.
        target.supplierRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'supplierRecycler'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
        view2131300208 = view;
        // Taps that follow each other too quickly are collapsed by the debouncing listener, so
        // onViewClick does not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_wl_ll, "method 'onViewClick'");
        view2131298813 = view;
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
        SelectWlSupplierActivity target = this.target;
        // Reading target into a local and nulling the field first makes a repeated unbind throw
        // instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchLayout = null;
        target.searchEdit = null;
        target.classifyRecycler = null;
        target.refreshLayout = null;
        target.supplierRecycler = null;
        target.indexBar = null;
        target.tvSideBarHint = null;

        // Clearing the listeners releases the anonymous classes holding the activity, so the views
        // no longer keep it reachable.
        view2131300208.setOnClickListener(null);
        view2131300208 = null;
        view2131298813.setOnClickListener(null);
        view2131298813 = null;
    }
}
