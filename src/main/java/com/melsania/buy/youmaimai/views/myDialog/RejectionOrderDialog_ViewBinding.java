/*
 * Connects RejectionOrderDialog to its layout. The constructor finds mark_edit and stores it in
 * the dialog's field. It also finds cancel_btn, submit_btn and ll_outside and sends their clicks
 * to onViewClick through debouncing listeners. The three clicked views are kept so that unbind can
 * detach their listeners and drop every reference. unbind may run only once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class RejectionOrderDialog_ViewBinding implements Unbinder {
    private RejectionOrderDialog target;

    /**
     * These hold cancel_btn, submit_btn and ll_outside, in that order of assignment, so unbind can
     * clear their listeners.
     */
    private View view2131296580;
    private View view2131300056;
    private View view2131298435;

    @UiThread
    public RejectionOrderDialog_ViewBinding(RejectionOrderDialog target) {
        // Searches from the window's decor view, so setContentView must already have run, as it
        // does in the dialog's onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RejectionOrderDialog_ViewBinding(final RejectionOrderDialog target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with an error naming the field or method when the id is
        // missing from the layout or has the wrong type.
        target.markEdit = Utils.findRequiredViewAsType(source, R.id.mark_edit, "field 'markEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
        view2131296580 = view;
        // A debouncing listener ignores rapid repeated clicks, so a double tap on submit does not
        // call the listener twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
        view2131300056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_outside, "method 'onViewClick'");
        view2131298435 = view;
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
        RejectionOrderDialog target = this.target;
        // target is cleared right after this check, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.markEdit = null;

        // Removing the listeners releases their references to the dialog before the view fields
        // are cleared.
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
        view2131300056.setOnClickListener(null);
        view2131300056 = null;
        view2131298435.setOnClickListener(null);
        view2131298435 = null;
    }
}
