/*
 * Wires SetCustomerDepActivity's four view fields and its two click targets to views under a root.
 * title_left_back and dep_submit each get a DebouncingOnClickListener that passes the clicked view
 * to onViewClick, which switches on the view id. Both clickable views are kept in fields so that
 * unbind can detach their listeners and drop every reference. unbind also nulls target, so a
 * second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * 页面数据绑定
 */
public class SetCustomerDepActivity_ViewBinding implements Unbinder {
    private SetCustomerDepActivity target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    private View titleLeftBackView;
    private View depSubmitView;

    @UiThread
    public SetCustomerDepActivity_ViewBinding(SetCustomerDepActivity target) {
        // Uses the activity's decor view as the root, so every id must be present in the layout
        // the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetCustomerDepActivity_ViewBinding(final SetCustomerDepActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the id is missing or the view has another type. The quoted
        // text names the field in that error.
        target.noClassifyTv = Utils.findRequiredViewAsType(source, R.id.no_classify_text, "field 'noClassifyTv'", TextView.class);
        target.supplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierNameTv'", TextView.class);
        target.headTv = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'headTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dep_recycler, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
        titleLeftBackView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one has
        // been handled, so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.dep_submit, "method 'onViewClick'");
        depSubmitView = view;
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
        SetCustomerDepActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noClassifyTv = null;
        target.supplierNameTv = null;
        target.headTv = null;
        target.recyclerView = null;

        // Detaching the listeners stops the views from calling into the activity after the
        // bindings are cleared.
        titleLeftBackView.setOnClickListener(null);
        titleLeftBackView = null;
        depSubmitView.setOnClickListener(null);
        depSubmitView = null;
    }
}
