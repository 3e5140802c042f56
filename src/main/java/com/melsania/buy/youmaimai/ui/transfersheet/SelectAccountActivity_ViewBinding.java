/*
 * Binds click listeners for SelectAccountActivity's four account-kind rows, each sent to
 * onViewClick through a debouncing listener, and keeps each row view so unbind can detach it. No
 * activity fields are assigned, so unbind only clears the listeners and this object's own
 * references.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectAccountActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind finds it null and throws IllegalStateException.
     */
    private SelectAccountActivity target;

    /**
     * view7f080dba holds ll_bank, view7f080dc0 holds ll_cash, view7f080db8 holds ll_alipay and
     * view7f080dc2 holds ll_wechat.
     */
    private View view7f080dba;
    private View view7f080dc0;
    private View view7f080db8;
    private View view7f080dc2;

    @UiThread
    public SelectAccountActivity_ViewBinding(SelectAccountActivity target) {
        // Searches the window's decor view, so the four row ids must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAccountActivity_ViewBinding(final SelectAccountActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here, with an exception mentioning onViewClick, instead of when the
        // row is clicked.
        view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClick'");
        view7f080dba = view;
        // The debouncing listener ignores a tap that follows the previous one too quickly, so a
        // double tap does not start two follow-up screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cash, "method 'onViewClick'");
        view7f080dc0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClick'");
        view7f080db8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClick'");
        view7f080dc2 = view;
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
        SelectAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f080dba.setOnClickListener(null);
        view7f080dba = null;
        view7f080dc0.setOnClickListener(null);
        view7f080dc0 = null;
        view7f080db8.setOnClickListener(null);
        view7f080db8 = null;
        view7f080dc2.setOnClickListener(null);
        view7f080dc2 = null;
    }
}
