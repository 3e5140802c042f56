/*
 * Binds NewSupplieGroupActivity's annotated fields to views found under a root view and routes
 * taps on the menu, add and back views to onViewClicked. The constructor sets the fields and click
 * listeners, and unbind clears them again. The two must be paired once, since a second unbind
 * throws.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NewSupplieGroupActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where its null check detects a repeated call.
     */
    private NewSupplieGroupActivity target;
    /**
     * The three clickable views are kept so unbind can detach the listeners attached here.
     */
    private View view7f090563;
    private View view7f090475;
    private View view7f09057b;

    @UiThread
    public NewSupplieGroupActivity_ViewBinding(NewSupplieGroupActivity target) {
        // Searches from the window's decor view, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewSupplieGroupActivity_ViewBinding(final NewSupplieGroupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field in that failure.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        view7f090563 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled before it passes the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_new_suppliergroup_name = Utils.findRequiredViewAsType(source, R.id.et_new_suppliergroup_name, "field 'et_new_suppliergroup_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_new_suppliergroup_add, "field 'tv_new_suppliergroup_add' and method 'onViewClicked'");
        target.tv_new_suppliergroup_add = Utils.castView(view, R.id.tv_new_suppliergroup_add, "field 'tv_new_suppliergroup_add'", TextView.class);
        view7f09057b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_new_suppliergroup_sum = Utils.findRequiredViewAsType(source, R.id.tv_new_suppliergroup_sum, "field 'tv_new_suppliergroup_sum'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
        target.rl_sum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rl_sum'", RelativeLayout.class);
        // The back view is bound only for its click; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090475 = view;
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
        NewSupplieGroupActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after the binding is released.
        target.tvTitle = null;
        target.tvMenu = null;
        target.et_new_suppliergroup_name = null;
        target.tv_new_suppliergroup_add = null;
        target.tv_new_suppliergroup_sum = null;
        target.rv_list = null;
        target.rl_add = null;
        target.rl_sum = null;

        view7f090563.setOnClickListener(null);
        view7f090563 = null;
        view7f09057b.setOnClickListener(null);
        view7f09057b = null;
        view7f090475.setOnClickListener(null);
        view7f090475 = null;
    }
}
