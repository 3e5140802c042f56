/*
 * Connects InviteSupActivity's annotated fields to views in its layout and routes taps on the
 * submit view to onViewClick. The one-argument constructor searches from the activity window's
 * decor view. Each required lookup throws if the id is missing, and typed lookups also throw on a
 * wrong view type. Taps go through a debouncing listener that drops rapid repeats. unbind nulls
 * every bound field and removes the submit listener, and a second call throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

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

public class InviteSupActivity_ViewBinding implements Unbinder {
    private InviteSupActivity target;

    /**
     * Kept so unbind can detach the click listener from the submit view.
     */
    private View view7f090ed5;

    @UiThread
    public InviteSupActivity_ViewBinding(InviteSupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteSupActivity_ViewBinding(final InviteSupActivity target, View source) {
        this.target = target;

        View view;
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.supplierRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'supplierRecycler'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        // Found without a type check, because only its click listener is needed.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
        view7f090ed5 = view;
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
        InviteSupActivity target = this.target;
        // target is nulled on the first call, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.searchLayout = null;
        target.searchEdit = null;
        target.refreshLayout = null;
        target.supplierRecycler = null;
        target.indexBar = null;
        target.tvSideBarHint = null;

        // The listener captures the activity, so removing it stops the submit view from holding
        // that reference after unbinding.
        view7f090ed5.setOnClickListener(null);
        view7f090ed5 = null;
    }
}
