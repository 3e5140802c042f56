/*
 * Connects HotLineActivity's annotated fields and click handler to its layout through ButterKnife
 * utilities. The constructor looks up tv_menu, recyclerView and rl_empty and assigns them to the
 * activity. tv_menu, rl_empty and tv_ok each get a debouncing listener that forwards to
 * onViewClicked. unbind undoes this once, clearing fields and listeners; a second call throws.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HotLineActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is what makes a repeated unbind throw.
     */
    private HotLineActivity target;
    /**
     * Each clicked view is kept so unbind can remove its listener; the third, tv_ok, has no
     * activity field, so this is its only reference.
     */
    private View view2131301151;
    private View view2131299409;
    private View view2131301297;

    @UiThread
    public HotLineActivity_ViewBinding(HotLineActivity target) {
        // Searches from the window's decor view, so the content view must be set before binding or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotLineActivity_ViewBinding(final HotLineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and this text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        view2131301151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onViewClicked'");
        target.rlEmpty = Utils.castView(view, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        view2131299409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        view2131301297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotLineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMenu = null;
        target.recyclerView = null;
        target.rlEmpty = null;

        view2131301151.setOnClickListener(null);
        view2131301151 = null;
        view2131299409.setOnClickListener(null);
        view2131299409 = null;
        view2131301297.setOnClickListener(null);
        view2131301297 = null;
    }
}
