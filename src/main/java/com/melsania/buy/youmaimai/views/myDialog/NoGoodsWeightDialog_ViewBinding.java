/*
 * Connects a NoGoodsWeightDialog to its layout. numberEdit and unitTv are looked up by id with a
 * type check and assigned into the dialog. btn_cancel, btn_confirm and ll_outside each get a
 * debounced listener that calls the dialog's onViewClick with the tapped view. Those views are
 * remembered here so that unbind can detach them. unbind also clears the dialog's two fields and
 * throws if it is called a second time.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NoGoodsWeightDialog_ViewBinding implements Unbinder {
    private NoGoodsWeightDialog target;

    private View btnCancel;
    private View btnConfirm;
    private View llOutside;

    /**
     * Resolves views under the dialog window's decor view, which holds them only once
     * setContentView has run.
     */
    @UiThread
    public NoGoodsWeightDialog_ViewBinding(NoGoodsWeightDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoGoodsWeightDialog_ViewBinding(final NoGoodsWeightDialog target, View source) {
        this.target = target;

        View view;
        target.numberEdit = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'numberEdit'", EditText.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'unitTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
        btnCancel = view;
        // The debouncing listener ignores a click that is delivered before the main thread has run
        // the re-enable post left by the previous click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
        btnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_outside, "method 'onViewClick'");
        llOutside = view;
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
        // unbind works through the local copy, so this.target can be cleared first.
        NoGoodsWeightDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numberEdit = null;
        target.unitTv = null;

        btnCancel.setOnClickListener(null);
        btnCancel = null;
        btnConfirm.setOnClickListener(null);
        btnConfirm = null;
        llOutside.setOnClickListener(null);
        llOutside = null;
    }
}
