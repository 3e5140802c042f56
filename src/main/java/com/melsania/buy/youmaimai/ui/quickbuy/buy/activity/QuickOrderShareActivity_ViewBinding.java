/*
 * Connects QuickOrderShareActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and wires the two share buttons to onViewClick. unbind
 * reverses this and may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class QuickOrderShareActivity_ViewBinding implements Unbinder {
    private QuickOrderShareActivity target;

    /**
     * Click targets are kept so unbind can detach their listeners.
     */
    private View view2131301721;
    private View view2131301719;

    @UiThread
    public QuickOrderShareActivity_ViewBinding(QuickOrderShareActivity target) {
        // Without an explicit root, the activity's decor view is searched, so any view in the
        // window can be bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuickOrderShareActivity_ViewBinding(final QuickOrderShareActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from source or the view has another
        // type; the quoted text names the field in that error.
        target.orderCustomerTv = Utils.findRequiredViewAsType(source, R.id.order_customer_tv, "field 'orderCustomerTv'", TextView.class);
        target.orderPhoneTv = Utils.findRequiredViewAsType(source, R.id.order_phone_tv, "field 'orderPhoneTv'", TextView.class);
        target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
        target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'orderCountTv'", TextView.class);
        target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
        target.orderAddrTv = Utils.findRequiredViewAsType(source, R.id.order_addr_tv, "field 'orderAddrTv'", TextView.class);
        target.orderLogisticsTv = Utils.findRequiredViewAsType(source, R.id.order_logistics_tv, "field 'orderLogisticsTv'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
        // Both buttons route to the same onViewClick, which tells them apart by view id.
        // DebouncingOnClickListener ignores repeat clicks delivered in quick succession, which
        // limits duplicate shares from rapid taps.
        view2131301721 = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onViewClick'");
        view2131301721.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view2131301719 = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
        view2131301719.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException. Fields are
        // nulled and listeners removed so the views no longer hold the activity.
        QuickOrderShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderCustomerTv = null;
        target.orderPhoneTv = null;
        target.orderDateTv = null;
        target.orderCountTv = null;
        target.orderPriceTv = null;
        target.orderAddrTv = null;
        target.orderLogisticsTv = null;
        target.nestedScrollView = null;
        target.tableLayout = null;

        view2131301721.setOnClickListener(null);
        view2131301721 = null;
        view2131301719.setOnClickListener(null);
        view2131301719 = null;
    }
}
