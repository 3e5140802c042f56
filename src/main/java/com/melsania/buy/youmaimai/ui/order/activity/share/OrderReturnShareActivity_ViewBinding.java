/*
 * Attaches the views of an order-return share screen to fields of its activity, sends two share
 * buttons to one click handler, and undoes all of it on request. The constructor finds each view
 * by resource id under a root view and casts it to the field's type. Each button gets a listener
 * that calls target.onViewClick with the tapped view. unbind then clears the stored activity,
 * nulls every bound field and removes both listeners, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OrderReturnShareActivity_ViewBinding implements Unbinder {
    private OrderReturnShareActivity target;
    /**
     * Kept only so unbind can remove the listener; the activity has no field for either button.
     */
    private View tvShareImage;
    private View tvShare;

    @UiThread
    public OrderReturnShareActivity_ViewBinding(OrderReturnShareActivity target) {
        // Uses the activity's window decor view as the root, so the layout must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or wrong type throws, and the quoted text such
     * as "field 'appTitle'" names the member in that error.
     */
    @UiThread
    public OrderReturnShareActivity_ViewBinding(final OrderReturnShareActivity target, View source) {
        this.target = target;

        // Reused for both buttons, since each is needed only long enough to store it and attach
        // its listener.
        View view;
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
        target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
        target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
        target.orderTypeName = Utils.findRequiredViewAsType(source, R.id.order_type_name, "field 'orderTypeName'", TextView.class);
        target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
        target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
        target.customerPhoneTv = Utils.findRequiredViewAsType(source, R.id.customer_phone_tv, "field 'customerPhoneTv'", TextView.class);
        target.personNameTv = Utils.findRequiredViewAsType(source, R.id.person_name_tv, "field 'personNameTv'", TextView.class);
        target.orderAddressTv = Utils.findRequiredViewAsType(source, R.id.order_address_tv, "field 'orderAddressTv'", TextView.class);
        target.orderNoteTv = Utils.findRequiredViewAsType(source, R.id.order_note_tv, "field 'orderNoteTv'", TextView.class);
        target.storeIntroduceTv = Utils.findRequiredViewAsType(source, R.id.store_introduce_tv, "field 'storeIntroduceTv'", TextView.class);
        target.printDateTv = Utils.findRequiredViewAsType(source, R.id.print_date_tv, "field 'printDateTv'", TextView.class);
        target.receiverCodeImg = Utils.findRequiredViewAsType(source, R.id.receiver_code_img, "field 'receiverCodeImg'", ImageView.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        // The quoted text names onViewClick as the member that needed this view, for the lookup's
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onViewClick'");
        tvShareImage = view;
        // DebouncingOnClickListener drops taps that come in quick succession, so a double tap does
        // not start two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons share this handler, so onViewClick must use v, for example its id,
                // to tell them apart.
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
        tvShare = view;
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
        OrderReturnShareActivity target = this.target;
        // Nulling target first marks this binding as spent, so only the first unbind call does any
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.nestedScrollView = null;
        target.tableLayout = null;
        target.storeNameTv = null;
        target.orderNoTv = null;
        target.orderTypeName = null;
        target.customerNameTv = null;
        target.orderDateTv = null;
        target.customerPhoneTv = null;
        target.personNameTv = null;
        target.orderAddressTv = null;
        target.orderNoteTv = null;
        target.storeIntroduceTv = null;
        target.printDateTv = null;
        target.receiverCodeImg = null;
        target.countTv = null;
        target.priceTv = null;

        // Removing the listeners drops the anonymous classes, which hold the activity, from views
        // that may outlive it.
        tvShareImage.setOnClickListener(null);
        tvShareImage = null;
        tvShare.setOnClickListener(null);
        tvShare = null;
    }
}
