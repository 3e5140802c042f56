/*
 * Binds a weight-change dialog's views and clicks. The constructor looks up the number edit box
 * and the unit label and stores them on the dialog. It routes cancel, confirm and outside-area
 * taps through debouncing listeners to the dialog's onViewClick. unbind undoes this by clearing
 * the dialog's fields and detaching each listener. The one-argument form searches the dialog
 * window's decor view, so the content view must already be set, or the required lookups throw.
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

public class DetailChangGoodsWeightDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private DetailChangGoodsWeightDialog target;

    /**
     * Only kept so unbind can detach their listeners; the dialog holds no fields for these three
     * views.
     */
    private View btnCancel;
    private View btnConfirm;
    private View llOutside;

    @UiThread
    public DetailChangGoodsWeightDialog_ViewBinding(DetailChangGoodsWeightDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailChangGoodsWeightDialog_ViewBinding(final DetailChangGoodsWeightDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is of the wrong type; the
        // quoted text only names the field in that error.
        target.numberEdit = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'numberEdit'", EditText.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'unitTv'", TextView.class);
        // The three clickable views share one handler, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
        btnCancel = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the current one has
        // been handled, so a quick double tap calls onViewClick once.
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
        DetailChangGoodsWeightDialog target = this.target;
        // The first call clears target, so any later call throws here instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numberEdit = null;
        target.unitTv = null;

        // Detaching listeners breaks the link from each view back to the dialog through the
        // anonymous listener.
        btnCancel.setOnClickListener(null);
        btnCancel = null;
        btnConfirm.setOnClickListener(null);
        btnConfirm = null;
        llOutside.setOnClickListener(null);
        llOutside = null;
    }
}
