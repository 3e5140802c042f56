/*
 * Binds SalePriceConfirmActivity's views. It looks up the recycler view into the activity's field
 * and routes clicks on the submit view to onViewClick through a debouncing listener; unbind undoes
 * both.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SalePriceConfirmActivity_ViewBinding implements Unbinder {
    private SalePriceConfirmActivity target;

    /**
     * Kept so that unbind can detach the click listener from the submit view.
     */
    private View view2131300053;

    @UiThread
    public SalePriceConfirmActivity_ViewBinding(SalePriceConfirmActivity target) {
        // Uses the window's decor view as the root in which the bound ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalePriceConfirmActivity_ViewBinding(final SalePriceConfirmActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
        view2131300053 = view;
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
        SalePriceConfirmActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view2131300053.setOnClickListener(null);
        view2131300053 = null;
    }
}
