/*
 * Wires three clickable views of a NoBindDialog (the left button, the right button and the close
 * icon) so that each click goes to the dialog's onViewClick with the clicked view, and that method
 * can tell them apart by id. The constructor looks each view up under a source root and attaches a
 * debouncing listener. unbind later removes those listeners and drops every reference. The views
 * are kept in fields only so that unbind can reach them.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NoBindDialog_ViewBinding implements Unbinder {
    private NoBindDialog target;

    private View dialogLeftBtn;
    private View dialogRightBtn;
    private View icClose;

    /**
     * Takes the dialog window's decor view as the lookup root, so the dialog's content view must
     * already be set.
     */
    @UiThread
    public NoBindDialog_ViewBinding(NoBindDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoBindDialog_ViewBinding(final NoBindDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that quotes this description if the id is not found
        // under source.
        view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
        dialogLeftBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'onViewClick'");
        dialogRightBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_close, "method 'onViewClick'");
        icClose = view;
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
        // target acts as the bound flag, so a second unbind is rejected here before it touches the
        // already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        dialogLeftBtn.setOnClickListener(null);
        dialogLeftBtn = null;
        dialogRightBtn.setOnClickListener(null);
        dialogRightBtn = null;
        icClose.setOnClickListener(null);
        icClose = null;
    }
}
