/*
 * Binds CommonCustomerListActivity's view fields to views found by id in the activity's decor
 * view, and sends taps on the back and title views to the activity's onViewClicked. Those two
 * views are also kept here so unbind can detach their listeners. unbind nulls every bound field
 * and listener. Because it also clears the target, a second call throws.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CommonCustomerListActivity_ViewBinding implements Unbinder {
    private CommonCustomerListActivity target;

    /**
     * The two clickable views, kept only so unbind can remove their listeners.
     */
    private View view7f090214;
    private View view7f09083b;

    @UiThread
    public CommonCustomerListActivity_ViewBinding(CommonCustomerListActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonCustomerListActivity_ViewBinding(final CommonCustomerListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the message names both the field and the
        // method bound to it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        view7f090214 = view;
        // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_Title' and method 'onViewClicked'");
        target.tv_Title = Utils.castView(view, R.id.tv_title, "field 'tv_Title'", TextView.class);
        view7f09083b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no click handler, so each is found and cast in a single call.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search_commoncustomerlist, "field 'et_search'", EditText.class);
        target.rl_Commoncustomerlist = Utils.findRequiredViewAsType(source, R.id.rl_commoncustomerlist, "field 'rl_Commoncustomerlist'", RecyclerView.class);
        target.indexbar_Commoncustomerlist = Utils.findRequiredViewAsType(source, R.id.indexbar_commoncustomerlist, "field 'indexbar_Commoncustomerlist'", IndexBar.class);
        target.tv_Sidebarhint = Utils.findRequiredViewAsType(source, R.id.tv_sidebarhint_commoncustomerlist, "field 'tv_Sidebarhint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonCustomerListActivity target = this.target;
        // The target is cleared first, so any later unbind call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_Back = null;
        target.tv_Title = null;
        target.et_search = null;
        target.rl_Commoncustomerlist = null;
        target.indexbar_Commoncustomerlist = null;
        target.tv_Sidebarhint = null;

        // The listeners capture the target, so they are removed to stop the views from keeping a
        // reference to the activity.
        view7f090214.setOnClickListener(null);
        view7f090214 = null;
        view7f09083b.setOnClickListener(null);
        view7f09083b = null;
    }
}
