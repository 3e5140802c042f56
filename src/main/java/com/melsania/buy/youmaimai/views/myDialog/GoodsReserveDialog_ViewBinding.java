/*
 * Binds a GoodsReserveDialog to its views. The constructor looks up each required view in the
 * source hierarchy and stores it in the dialog's fields. It also gives the ok and cancel buttons
 * debouncing click listeners, and both forward to the dialog's onViewClick. unbind reverses this
 * by nulling the fields and detaching the listeners, and it can succeed only once per binding. The
 * one-argument constructor searches the dialog window's decor view, so the dialog's layout must
 * already be in its window.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.PickerView;

public class GoodsReserveDialog_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the dialog's fields; null marks bindings that were already cleared.
     */
    private GoodsReserveDialog target;

    /**
     * The two button views are held only so unbind can remove their click listeners.
     */
    private View view2131298864;
    private View view2131296580;

    @UiThread
    public GoodsReserveDialog_ViewBinding(GoodsReserveDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsReserveDialog_ViewBinding(final GoodsReserveDialog target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
        // type, and the quoted description names the field in that error.
        target.reserveLeftRecycler = Utils.findRequiredViewAsType(source, R.id.reserve_left, "field 'reserveLeftRecycler'", RecyclerView.class);
        target.year_pv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'year_pv'", PickerView.class);
        target.month_pv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'month_pv'", PickerView.class);
        target.day_pv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'day_pv'", PickerView.class);
        target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
        target.sale_pv = Utils.findRequiredViewAsType(source, R.id.sale_pv, "field 'sale_pv'", PickerView.class);
        target.purchase_pv = Utils.findRequiredViewAsType(source, R.id.purchase_pv, "field 'purchase_pv'", PickerView.class);
        target.llTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time_selector, "field 'llTimeLayout'", LinearLayout.class);
        target.llSaleLayout = Utils.findRequiredViewAsType(source, R.id.ll_sale_selecter, "field 'llSaleLayout'", LinearLayout.class);
        target.llPurchaseLayout = Utils.findRequiredViewAsType(source, R.id.ll_purchase_selecter, "field 'llPurchaseLayout'", LinearLayout.class);
        // Both buttons call the same onViewClick, so the dialog tells them apart by the clicked
        // view; the debouncing listener drops rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClick'");
        view2131298864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
        view2131296580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled before the views are cleared, so a second
        // unbind hits the null check and throws.
        GoodsReserveDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reserveLeftRecycler = null;
        target.year_pv = null;
        target.month_pv = null;
        target.day_pv = null;
        target.day_tv = null;
        target.sale_pv = null;
        target.purchase_pv = null;
        target.llTimeLayout = null;
        target.llSaleLayout = null;
        target.llPurchaseLayout = null;

        // Removing the listeners drops the buttons' references to the dialog held by the anonymous
        // listeners.
        view2131298864.setOnClickListener(null);
        view2131298864 = null;
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
    }
}
