/*
 * Binds YsYf_SelectInputActivity's two checkboxes into its fields and sends clicks on them and on
 * the open button to its click(View) method. The one-argument constructor uses the activity
 * window's decor view as the root to search. unbind() clears both fields, detaches all three
 * listeners, and throws if called twice.
 */
package com.melsania.buy.youmaimai.ui.usercenter.ysyf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class YsYf_SelectInputActivity_ViewBinding implements Unbinder {
    private YsYf_SelectInputActivity target;

    /**
     * Kept only so that unbind() can remove the listeners from these three views.
     */
    private View view7f09020a;
    private View view7f09020d;
    private View view7f09023d;

    @UiThread
    public YsYf_SelectInputActivity_ViewBinding(YsYf_SelectInputActivity target) {
        // Searching from the decor view covers the whole window, so the ids must be present in the
        // activity's content once its layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YsYf_SelectInputActivity_ViewBinding(final YsYf_SelectInputActivity target, View source) {
        this.target = target;

        View view;
        // Each checkbox is fetched once and then cast, so the field and the click target are the
        // same view.
        view = Utils.findRequiredView(source, R.id.cb_phone, "field 'cb_phone' and method 'click'");
        target.cb_phone = Utils.castView(view, R.id.cb_phone, "field 'cb_phone'", CheckBox.class);
        view7f09020a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_pc, "field 'cb_pc' and method 'click'");
        target.cb_pc = Utils.castView(view, R.id.cb_pc, "field 'cb_pc'", CheckBox.class);
        view7f09020d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The open button has no field on the activity; it exists here only to forward its clicks.
        view = Utils.findRequiredView(source, R.id.btn_open, "method 'click'");
        view7f09023d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YsYf_SelectInputActivity target = this.target;
        // The nulled target marks an earlier unbind(), and failing here avoids calling methods on
        // view fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_phone = null;
        target.cb_pc = null;

        // Removing each listener drops its reference to the activity.
        view7f09020a.setOnClickListener(null);
        view7f09020a = null;
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
        view7f09023d.setOnClickListener(null);
        view7f09023d = null;
    }
}
