/*
 * Connects a ReceivePayShareActivity to its layout. The constructor finds each required view in
 * the source view and assigns it to the matching field of the activity. It also attaches click
 * handlers to the two share buttons, and both handlers call the activity's onViewClick with the
 * clicked view. unbind reverses this by clearing every field and detaching both listeners, and it
 * can succeed only once per binding. The one-argument constructor uses the activity window's decor
 * view as the source, so the activity's content view must already be set when it is called.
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

public class ReceivePayShareActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields are filled. unbind sets it to null, which also marks the
     * binding as released.
     */
    private ReceivePayShareActivity target;

    /**
     * Held so that unbind can remove the click listener set on the tv_share_image view.
     */
    private View view2131301721;
    /**
     * Held so that unbind can remove the click listener set on the tv_share view.
     */
    private View view2131301719;

    @UiThread
    public ReceivePayShareActivity_ViewBinding(ReceivePayShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceivePayShareActivity_ViewBinding(final ReceivePayShareActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view is not of the given
        // class. The quoted text names the field in that error message.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
        target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
        target.orderTypeName = Utils.findRequiredViewAsType(source, R.id.order_type_name, "field 'orderTypeName'", TextView.class);
        target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
        target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
        target.customerPhoneTv = Utils.findRequiredViewAsType(source, R.id.customer_phone_tv, "field 'customerPhoneTv'", TextView.class);
        target.printDateTv = Utils.findRequiredViewAsType(source, R.id.print_date_tv, "field 'printDateTv'", TextView.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.personNameTv = Utils.findRequiredViewAsType(source, R.id.person_name_tv, "field 'personNameTv'", TextView.class);
        target.orderNoteTv = Utils.findRequiredViewAsType(source, R.id.order_note_tv, "field 'orderNoteTv'", TextView.class);
        target.orderAddressTv = Utils.findRequiredViewAsType(source, R.id.order_address_tv, "field 'orderAddressTv'", TextView.class);
        target.storeIntroduceTv = Utils.findRequiredViewAsType(source, R.id.store_introduce_tv, "field 'storeIntroduceTv'", TextView.class);
        target.receiverCodeImg = Utils.findRequiredViewAsType(source, R.id.receiver_code_img, "field 'receiverCodeImg'", ImageView.class);
        target.receiverCodeTv = Utils.findRequiredViewAsType(source, R.id.receiver_code_tv, "field 'receiverCodeTv'", TextView.class);
        target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
        // Both share buttons route to the same onViewClick, which receives the clicked view. The
        // debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
        // triggers a single call.
        view = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onViewClick'");
        view2131301721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
        view2131301719 = view;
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
        ReceivePayShareActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these to null drops the activity's references to the views it was given.
        target.appTitle = null;
        target.nestedScrollView = null;
        target.tableLayout = null;
        target.storeNameTv = null;
        target.orderTypeName = null;
        target.orderNoTv = null;
        target.customerNameTv = null;
        target.customerPhoneTv = null;
        target.printDateTv = null;
        target.countTv = null;
        target.priceTv = null;
        target.personNameTv = null;
        target.orderNoteTv = null;
        target.orderAddressTv = null;
        target.storeIntroduceTv = null;
        target.receiverCodeImg = null;
        target.receiverCodeTv = null;
        target.payPriceTv = null;
        target.hintTv = null;

        // The listeners are removed before the references are dropped, so the buttons no longer
        // call back into the activity.
        view2131301721.setOnClickListener(null);
        view2131301721 = null;
        view2131301719.setOnClickListener(null);
        view2131301719 = null;
    }
}
