/*
 * Attaches GoodsLabelActivity's views. The constructor looks up each view by id in the source
 * view, casts it, stores it on the activity, and hooks submit_btn and empty_content_tv to
 * onViewClick through debouncing listeners. unbind undoes all of this once, clearing the activity
 * fields and both click listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class GoodsLabelActivity_ViewBinding implements Unbinder {
    private GoodsLabelActivity target;

    /**
     * view7f082020 holds submit_btn and view7f081424 holds empty_content_tv, so unbind can still
     * remove their click listeners after the activity fields are cleared.
     */
    private View view7f082020;
    private View view7f081424;

    @UiThread
    public GoodsLabelActivity_ViewBinding(GoodsLabelActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsLabelActivity_ViewBinding(final GoodsLabelActivity target, View source) {
        this.target = target;

        View view;
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The untyped lookup is used here because the raw view is kept for unbinding and also
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
        target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
        view7f082020 = view;
        // The debouncing listener forwards to onViewClick, which switches on the view id to tell
        // the two views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.empty_title_tv = Utils.findRequiredViewAsType(source, R.id.empty_title_tv, "field 'empty_title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.empty_content_tv, "field 'empty_content_tv' and method 'onViewClick'");
        target.empty_content_tv = Utils.castView(view, R.id.empty_content_tv, "field 'empty_content_tv'", TextView.class);
        view7f081424 = view;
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
        GoodsLabelActivity target = this.target;
        // A second call finds target null and throws, so unbind may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.recyclerView = null;
        target.submit_btn = null;
        target.ll_empty = null;
        target.empty_title_tv = null;
        target.empty_content_tv = null;

        view7f082020.setOnClickListener(null);
        view7f082020 = null;
        view7f081424.setOnClickListener(null);
        view7f081424 = null;
    }
}
