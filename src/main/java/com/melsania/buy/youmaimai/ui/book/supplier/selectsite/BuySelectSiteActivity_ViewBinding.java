/*
 * Connects the activity's bound fields to views in its layout and routes the confirm button's
 * clicks to its onClick; unbind undoes this. The required-view lookups throw if a view is missing,
 * so this must run after the layout is set.
 */
package com.melsania.buy.youmaimai.ui.book.supplier.selectsite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuySelectSiteActivity_ViewBinding implements Unbinder {
    private BuySelectSiteActivity target;

    private View btnAddView;

    @UiThread
    public BuySelectSiteActivity_ViewBinding(BuySelectSiteActivity target) {
        // Uses the window's decor view as the root, so every view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuySelectSiteActivity_ViewBinding(final BuySelectSiteActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        View view;
        // One lookup serves both the field and the click handler. The view is kept so unbind can
        // detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClick'");
        target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
        btnAddView = view;
        // The debouncing listener drops clicks that arrive too close together, so a rapid double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuySelectSiteActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.sr_refresh = null;
        target.btn_add = null;

        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
