/*
 * Wires an activity's views to its fields by resource id and routes clicks on three of them to one
 * onViewClicked handler. The constructor looks up each required view in the source view, casts it
 * where a field needs a specific type, and keeps the three clickable views in its own fields.
 * unbind later clears the target's view fields and detaches those listeners, and it may run only
 * once per binding.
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

public class NewPersonGroupActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that is already
     * released.
     */
    private NewPersonGroupActivity target;

    /**
     * The three clickable views are kept here only so unbind can remove their listeners; the back
     * view has no field on the target at all.
     */
    private View view2131297550;
    private View view2131301151;
    private View view2131301270;

    @UiThread
    public NewPersonGroupActivity_ViewBinding(NewPersonGroupActivity target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPersonGroupActivity_ViewBinding(final NewPersonGroupActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw when the id is absent from the source, using the
        // quoted text to name the missing field or method in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        view2131301151 = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread runs its
        // posted re-enable, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_new_suppliergroup_name = Utils.findRequiredViewAsType(source, R.id.et_new_suppliergroup_name, "field 'et_new_suppliergroup_name'", EditText.class);
        target.tv_new_suppliergroup_add_title = Utils.findRequiredViewAsType(source, R.id.tv_new_suppliergroup_add_title, "field 'tv_new_suppliergroup_add_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_new_suppliergroup_add, "field 'tv_new_suppliergroup_add' and method 'onViewClicked'");
        target.tv_new_suppliergroup_add = Utils.castView(view, R.id.tv_new_suppliergroup_add, "field 'tv_new_suppliergroup_add'", TextView.class);
        view2131301270 = view;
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
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297550 = view;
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
        NewPersonGroupActivity target = this.target;
        // Taking and nulling target before clearing the fields makes a second unbind fail at once
        // instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMenu = null;
        target.et_new_suppliergroup_name = null;
        target.tv_new_suppliergroup_add_title = null;
        target.tv_new_suppliergroup_add = null;
        target.tv_new_suppliergroup_sum = null;
        target.rv_list = null;
        target.rl_add = null;
        target.rl_sum = null;

        view2131301151.setOnClickListener(null);
        view2131301151 = null;
        view2131301270.setOnClickListener(null);
        view2131301270 = null;
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
    }
}
