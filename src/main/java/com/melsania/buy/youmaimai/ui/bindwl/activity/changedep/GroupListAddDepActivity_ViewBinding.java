/*
 * Connects GroupListAddDepActivity's view fields and its submit click to the inflated layout
 * through ButterKnife. The constructor finds each view by id, failing if it is missing or has the
 * wrong type, and routes dep_submit clicks to onViewClick. unbind reverses this and may be called
 * only once.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.changedep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GroupListAddDepActivity_ViewBinding implements Unbinder {
    private GroupListAddDepActivity target;

    /**
     * Holds the submit button so unbind can detach its click listener.
     */
    private View view7f09029b;

    @UiThread
    public GroupListAddDepActivity_ViewBinding(GroupListAddDepActivity target) {
        // Without an explicit source view, the window's decor view is used as the root for the id
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupListAddDepActivity_ViewBinding(final GroupListAddDepActivity target, View source) {
        this.target = target;

        View view;
        target.supplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierNameTv'", TextView.class);
        target.headTv = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'headTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dep_recycler, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.dep_submit, "method 'onViewClick'");
        view7f09029b = view;
        // A debouncing listener is used so that rapid repeated taps do not trigger onViewClick
        // twice.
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
        GroupListAddDepActivity target = this.target;
        // A second unbind throws, because the target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.supplierNameTv = null;
        target.headTv = null;
        target.recyclerView = null;

        // Removing the listener stops the button from keeping a reference back to the activity.
        view7f09029b.setOnClickListener(null);
        view7f09029b = null;
    }
}
