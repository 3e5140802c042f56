/*
 * Binds MerchantBankActivity's RecyclerView field to the R.id.rv_list view in the layout, and
 * clears that field again on unbind.
 */
package com.melsania.buy.youmaimai.ui.book.detail.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class MerchantBankActivity_ViewBinding implements Unbinder {
    private MerchantBankActivity target;

    @UiThread
    public MerchantBankActivity_ViewBinding(MerchantBankActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantBankActivity_ViewBinding(MerchantBankActivity target, View source) {
        this.target = target;
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MerchantBankActivity target = this.target;
        // A second unbind is rejected rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_list = null;
    }
}
