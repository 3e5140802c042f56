/*
 * Connects BindSupplierActivity's annotated view fields and its onViewClick handler to the
 * inflated layout. The constructor looks up each view by id under a root view, fails if one is
 * missing, and wires the new-account button through a debouncing listener. unbind clears every
 * field and the listener, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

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

public class BindSupplierActivity_ViewBinding implements Unbinder {
    private BindSupplierActivity target;

    private View newWlLl;

    @UiThread
    public BindSupplierActivity_ViewBinding(BindSupplierActivity target) {
        // The window's decor view is used as the root, so the whole activity content is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindSupplierActivity_ViewBinding(BindSupplierActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field given here in its message.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.supplierRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'supplierRecycler'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.new_wl_ll, "method 'onViewClick'");
        newWlLl = view;
        // Passes the clicked view to onViewClick, which tells buttons apart by id; the debouncing
        // listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindSupplierActivity target = this.target;
        // target is nulled right after this check, so any second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchLayout = null;
        target.searchEdit = null;
        target.classifyRecycler = null;
        target.refreshLayout = null;
        target.supplierRecycler = null;
        target.indexBar = null;
        target.tvSideBarHint = null;


        // Removing the listener stops the button's click handler from holding on to the activity
        // once bindings are cleared.
        newWlLl.setOnClickListener(null);
        newWlLl = null;
    }
}
