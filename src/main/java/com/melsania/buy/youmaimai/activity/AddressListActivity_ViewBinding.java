/*
 * Connects AddressListActivity's fields to views under the given root and sends clicks on four
 * views to its onViewClicked; unbind undoes both. The constructor looks up each view and stores it
 * in the target. It also keeps the four clickable views so unbind can detach their listeners.
 * unbind may be called only once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AddressListActivity_ViewBinding implements Unbinder {
    private AddressListActivity target;

    /**
     * Clickable views are kept only so unbind can clear their listeners. The back icon has no
     * target field, so these fields hold the only reference to it.
     */
    private View view2131297554;
    private View view2131296466;
    private View view2131300707;
    private View view2131301894;

    @UiThread
    public AddressListActivity_ViewBinding(AddressListActivity target) {
        // Without an explicit root, lookups run against the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is absent or the
        // view has another type. A layout mismatch therefore surfaces at bind time.
        target.iv_Back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_addaddress_addresslist, "field 'bt_addaddress' and method 'onViewClicked'");
        target.bt_addaddress = Utils.castView(view, R.id.bt_addaddress_addresslist, "field 'bt_addaddress'", Button.class);
        view2131296466 = view;
        // Debouncing listeners drop clicks that follow each other too quickly. Each one forwards
        // the clicked view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_addresslist, "field 'tv_Customer' and method 'onViewClicked'");
        target.tv_Customer = Utils.castView(view, R.id.tv_customer_addresslist, "field 'tv_Customer'", TextView.class);
        view2131300707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_supplier_addresslist, "field 'tv_Supplier' and method 'onViewClicked'");
        target.tv_Supplier = Utils.castView(view, R.id.tv_supplier_addresslist, "field 'tv_Supplier'", TextView.class);
        view2131301894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_Addresslist = Utils.findRequiredViewAsType(source, R.id.rl_addresslist, "field 'rl_Addresslist'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_addresslist, "method 'onViewClicked'");
        view2131297554 = view;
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
        AddressListActivity target = this.target;
        // A second unbind throws instead of running on an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_Back = null;
        target.tv_title = null;
        target.bt_addaddress = null;
        target.tv_Customer = null;
        target.tv_Supplier = null;
        target.rl_Addresslist = null;

        // Listeners are removed so the views stop holding a reference back to the activity.
        view2131296466.setOnClickListener(null);
        view2131296466 = null;
        view2131300707.setOnClickListener(null);
        view2131300707 = null;
        view2131301894.setOnClickListener(null);
        view2131301894 = null;
        view2131297554.setOnClickListener(null);
        view2131297554 = null;
    }
}
