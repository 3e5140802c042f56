/*
 * Connects SelectInputActivity's layout views to its fields and sends their clicks to its click
 * method. The constructor finds the two check boxes and the open button under the given root,
 * stores each one, and attaches a debouncing listener to it. unbind reverses all of this. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectInputActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already released.
     */
    private SelectInputActivity target;

    private View view2131296614;

    private View view2131296613;

    private View view2131296539;

    @UiThread
    public SelectInputActivity_ViewBinding(SelectInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectInputActivity_ViewBinding(final SelectInputActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the message names the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.cb_phone, "field 'cb_phone' and method 'click'");
        target.cb_phone = Utils.castView(view, R.id.cb_phone, "field 'cb_phone'", CheckBox.class);
        view2131296614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_pc, "field 'cb_pc' and method 'click'");
        target.cb_pc = Utils.castView(view, R.id.cb_pc, "field 'cb_pc'", CheckBox.class);
        view2131296613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The open button has no field in the activity, only the click handler, so view2131296539
        // is its only reference here.
        view = Utils.findRequiredView(source, R.id.btn_open, "method 'click'");
        view2131296539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectInputActivity target = this.target;
        // A second unbind fails here instead of clearing listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the bindings count as released even if a later step
        // throws.
        this.target = null;

        target.cb_phone = null;
        target.cb_pc = null;

        // Removing the listeners drops the views' references to the activity, which the anonymous
        // listeners hold.
        view2131296614.setOnClickListener(null);
        view2131296614 = null;
        view2131296613.setOnClickListener(null);
        view2131296613 = null;
        view2131296539.setOnClickListener(null);
        view2131296539 = null;
    }
}
