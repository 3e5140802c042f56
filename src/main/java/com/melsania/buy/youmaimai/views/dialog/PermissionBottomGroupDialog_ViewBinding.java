/*
 * Binds PermissionBottomGroupDialog's four TextView fields to views in its window and routes taps
 * on the cancel and OK views to its onViewClick. unbind reverses every step and may run only once.
 * ButterKnife.bind(dialog) builds this class with the dialog as target, and the single-argument
 * constructor uses the dialog's decor view as the root for lookups.
 */
package com.melsania.buy.youmaimai.views.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PermissionBottomGroupDialog_ViewBinding implements Unbinder {
    private PermissionBottomGroupDialog target;

    /**
     * The cancel and OK views are kept here so that unbind can remove their click listeners.
     */
    private View cancelView;
    private View okView;

    @UiThread
    public PermissionBottomGroupDialog_ViewBinding(PermissionBottomGroupDialog target) {
        // Reading the decor view requires the dialog's window to exist, and lookups succeed only
        // after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionBottomGroupDialog_ViewBinding(final PermissionBottomGroupDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view isn't a TextView; the
        // description string names the field in that error message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        cancelView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable it
        // posts has run, so a fast double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClick'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        okView = view;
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
        PermissionBottomGroupDialog target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_hint = null;
        target.tv_cancel = null;
        target.tv_ok = null;

        // Removing the listeners drops the anonymous classes' references to the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
