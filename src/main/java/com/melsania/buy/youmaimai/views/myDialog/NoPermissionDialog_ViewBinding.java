/*
 * Attaches debounced click listeners to NoPermissionDialog's cancel_btn and next_btn. Each
 * listener forwards the tapped view to the dialog's onViewClick, which branches on its id. No
 * dialog fields are assigned, and the two views are held only so that unbind can remove their
 * listeners.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NoPermissionDialog_ViewBinding implements Unbinder {
    private NoPermissionDialog target;

    private View cancelBtn;
    private View nextBtn;

    /**
     * Needs the dialog's content view to be set already, since lookups start from the window's
     * decor view.
     */
    @UiThread
    public NoPermissionDialog_ViewBinding(NoPermissionDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoPermissionDialog_ViewBinding(final NoPermissionDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
        cancelBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClick'");
        nextBtn = view;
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
        // The target field doubles as the bound flag, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        cancelBtn.setOnClickListener(null);
        cancelBtn = null;
        nextBtn.setOnClickListener(null);
        nextBtn = null;
    }
}
