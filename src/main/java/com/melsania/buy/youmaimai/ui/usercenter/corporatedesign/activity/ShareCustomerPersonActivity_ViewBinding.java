/*
 * Connects ShareCustomerPersonActivity to its layout by looking up eight views and storing them in
 * the activity's fields, then routing clicks on the submit and tv_create views to the activity's
 * onViewClick. The constructor must run on the UI thread once the activity's content view is set,
 * because each lookup fails on a missing id. unbind releases those fields and both click
 * listeners, and it works only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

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
import com.melsania.buy.youmaimai.views.AppTitle;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity from construction until unbind; the two view fields exist only so unbind can
 * remove their click listeners.
 */
public class ShareCustomerPersonActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; unbind checks this to refuse a second call.
     */
    private ShareCustomerPersonActivity target;

    private View view2131300053;
    private View view2131300695;

    @UiThread
    public ShareCustomerPersonActivity_ViewBinding(ShareCustomerPersonActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareCustomerPersonActivity_ViewBinding(final ShareCustomerPersonActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text only names the field in that error message.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'customerRecycler'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
        // Only the view is needed here, not a field, because this view is bound to a method rather
        // than to a field of the activity.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
        view2131300053 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a fast double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both views share this handler; the clicked view is passed on so onViewClick can
                // tell which one fired.
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create, "method 'onViewClick'");
        view2131300695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareCustomerPersonActivity target = this.target;
        // A second unbind fails here instead of writing nulls into an activity that has already
        // been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call sees this binding as released.
        this.target = null;

        target.appTitle = null;
        target.searchLayout = null;
        target.searchEdit = null;
        target.refreshLayout = null;
        target.customerRecycler = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
        target.classifyRecycler = null;

        // The anonymous listeners hold the activity, so removing them stops these views from
        // keeping it reachable.
        view2131300053.setOnClickListener(null);
        view2131300053 = null;
        view2131300695.setOnClickListener(null);
        view2131300695 = null;
    }
}
