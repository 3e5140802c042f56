/*
 * Connects BindCustomActivity's annotated view fields and its new_wl_ll click handler to views
 * found under a root, and undoes both in unbind. The one-argument constructor searches the
 * activity window's decor view, while the two-argument one accepts any root. unbind clears the
 * fields and the listener, and it throws if called twice.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindCustomActivity_ViewBinding implements Unbinder {
    private BindCustomActivity target;

    /**
     * Keeps the clickable view so that unbind can remove its listener.
     */
    private View view2131298813;

    @UiThread
    public BindCustomActivity_ViewBinding(BindCustomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindCustomActivity_ViewBinding(final BindCustomActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the message names
        // the field.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.new_wl_ll, "method 'onViewClick'");
        view2131298813 = view;
        // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
        // double tap opens one screen.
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
        BindCustomActivity target = this.target;
        // The target is nulled right after this check, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchLayout = null;
        target.searchEdit = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.classifyRecycler = null;

        view2131298813.setOnClickListener(null);
        view2131298813 = null;
    }
}
