/*
 * Wires four account-option rows of the PickerAccountActivity layout so that tapping any of them
 * calls the activity's onViewClick with the tapped view, and undoes that wiring on unbind. The
 * constructor looks up each row by id in a source view, keeps it in a field and attaches a
 * debouncing click listener. unbind clears the target and every listener, and may run only once.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PickerAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private PickerAccountActivity target;

    /**
     * Each row view is kept only so unbind can detach its listener later.
     */
    private View llBankView;
    private View llCashView;
    private View llAlipayView;
    private View llWechatView;

    @UiThread
    public PickerAccountActivity_ViewBinding(PickerAccountActivity target) {
        // Uses the window's decor view as the search root, so all four ids must be present once
        // the activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PickerAccountActivity_ViewBinding(final PickerAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming onViewClick if the id is missing from the
        // layout, rather than returning null.
        view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClick'");
        llBankView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap runs onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cash, "method 'onViewClick'");
        llCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClick'");
        llAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClick'");
        llWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        llBankView.setOnClickListener(null);
        llBankView = null;
        llCashView.setOnClickListener(null);
        llCashView = null;
        llAlipayView.setOnClickListener(null);
        llAlipayView = null;
        llWechatView.setOnClickListener(null);
        llWechatView = null;
    }
}
