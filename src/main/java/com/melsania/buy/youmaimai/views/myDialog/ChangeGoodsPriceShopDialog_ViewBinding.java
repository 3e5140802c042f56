/*
 * Connects ChangeGoodsPriceShopDialog's bound fields and its onViewClick handler to views in the
 * dialog's view tree, and undoes that in unbind. The one-argument constructor searches the dialog
 * window's decor view. The two-argument constructor looks up each id, stores the typed view in the
 * target's field, and attaches debouncing click listeners for submit_btn and ll_outside that
 * forward to onViewClick. unbind works once; a second call throws.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ChangeGoodsPriceShopDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled; null after unbind, which marks the bindings as cleared.
     */
    private ChangeGoodsPriceShopDialog target;

    /**
     * Holds the submit_btn view so unbind can detach its click listener.
     */
    private View view2131300056;
    /**
     * Holds the ll_outside view so unbind can detach its click listener.
     */
    private View view2131298435;

    @UiThread
    public ChangeGoodsPriceShopDialog_ViewBinding(ChangeGoodsPriceShopDialog target) {
        // Searches the whole window tree, so the dialog's content view must already be set when
        // binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeGoodsPriceShopDialog_ViewBinding(final ChangeGoodsPriceShopDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, with the quoted description in its message, when the id is absent or
        // the view has another type.
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
        target.goodsSLayout = Utils.findRequiredViewAsType(source, R.id.goods_s_ll, "field 'goodsSLayout'", LinearLayout.class);
        target.goodsSpriceEdit = Utils.findRequiredViewAsType(source, R.id.goods_sprice_edit, "field 'goodsSpriceEdit'", EditText.class);
        target.goodsSunitTv = Utils.findRequiredViewAsType(source, R.id.goods_sunit_tv, "field 'goodsSunitTv'", TextView.class);
        target.goodsBLayout = Utils.findRequiredViewAsType(source, R.id.goods_b_ll, "field 'goodsBLayout'", LinearLayout.class);
        target.goodsBpriceEdit = Utils.findRequiredViewAsType(source, R.id.goods_bprice_edit, "field 'goodsBpriceEdit'", EditText.class);
        target.goodsBunitTv = Utils.findRequiredViewAsType(source, R.id.goods_bunit_tv, "field 'goodsBunitTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
        view2131300056 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a fast double tap reaches onViewClick once.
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
        ChangeGoodsPriceShopDialog target = this.target;
        // Guards against a second unbind; the target is cleared on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a repeated call fails the check above.
        this.target = null;

        target.goodsNameTv = null;
        target.goodsSLayout = null;
        target.goodsSpriceEdit = null;
        target.goodsSunitTv = null;
        target.goodsBLayout = null;
        target.goodsBpriceEdit = null;
        target.goodsBunitTv = null;

        // Removing the listeners drops their references to the target dialog before the stored
        // views are released.
        view2131300056.setOnClickListener(null);
        view2131300056 = null;
        view2131298435.setOnClickListener(null);
        view2131298435 = null;
    }
}
