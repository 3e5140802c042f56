/*
 * Connects MallSupplierAddressActivity's view fields and its onViewClick handler to the views in
 * the activity's layout, and undoes this in unbind. The one-argument constructor searches the
 * window's decor view. The two-argument constructor does the lookups and sends each click on
 * tv_invite, submit and tv_add to onViewClick. It also keeps those three views in fields so that
 * unbind can detach their listeners. unbind works once: it nulls the activity's view fields, and a
 * second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class MallSupplierAddressActivity_ViewBinding implements Unbinder {
    private MallSupplierAddressActivity target;

    private View view2131300053;
    private View view2131301031;
    private View view2131300313;

    @UiThread
    public MallSupplierAddressActivity_ViewBinding(MallSupplierAddressActivity target) {
        // Needs the activity's content view to be set already, since the required lookups fail
        // when an id is not found in the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallSupplierAddressActivity_ViewBinding(final MallSupplierAddressActivity target, View source) {
        this.target = target;

        View view;
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'appTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tv_invite' and method 'onViewClick'");
        target.tv_invite = Utils.castView(view, R.id.tv_invite, "field 'tv_invite'", TextView.class);
        view2131301031 = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
        // handled, so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view2131300053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.addressRecycler, "field 'addressRecycler'", RecyclerView.class);
        // tv_add has no field in the activity. Only its listener is set, and the view is kept just
        // so unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClick'");
        view2131300313 = view;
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
        MallSupplierAddressActivity target = this.target;
        // target is cleared first, so any later call fails here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.tv_invite = null;
        target.submit = null;
        target.addressRecycler = null;

        view2131301031.setOnClickListener(null);
        view2131301031 = null;
        view2131300053.setOnClickListener(null);
        view2131300053 = null;
        view2131300313.setOnClickListener(null);
        view2131300313 = null;
    }
}
