/*
 * Wires the activity's view fields and click handlers to views in its layout by resource id,
 * following ButterKnife's binding pattern. The constructor looks up each required view under
 * source and assigns it into target, and a missing or mistyped view throws at that moment. Both
 * share buttons get a debouncing listener that forwards to the activity's onViewClick. unbind
 * reverses all of this: it nulls the fields, detaches the listeners, and may run only once per
 * binding.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OrderReceiptShowPActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind relies on that null to detect a second call.
     */
    private OrderReceiptShowPActivity target;

    /**
     * Kept only so unbind can detach the listener it set on this view.
     */
    private View viewTvShareImage;

    private View viewTvShare;

    @UiThread
    public OrderReceiptShowPActivity_ViewBinding(OrderReceiptShowPActivity target) {
        // Uses the window's decor view as the search root so the whole content view is searched.
        // The layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderReceiptShowPActivity_ViewBinding(final OrderReceiptShowPActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
        // class. The description string names the field in that error.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
        target.storeIntroduceTv = Utils.findRequiredViewAsType(source, R.id.store_introduce_tv, "field 'storeIntroduceTv'", TextView.class);
        target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
        target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
        target.orderSiteTv = Utils.findRequiredViewAsType(source, R.id.order_site_tv, "field 'orderSiteTv'", TextView.class);
        target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
        target.orderCodeNoTv = Utils.findRequiredViewAsType(source, R.id.order_code_no_tv, "field 'orderCodeNoTv'", TextView.class);
        target.orderBuyDateTv = Utils.findRequiredViewAsType(source, R.id.order_buy_date_tv, "field 'orderBuyDateTv'", TextView.class);
        target.buyerNameTv = Utils.findRequiredViewAsType(source, R.id.buyer_name_tv, "field 'buyerNameTv'", TextView.class);
        target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'orderCountTv'", TextView.class);
        target.orderMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_money_tv, "field 'orderMoneyTv'", TextView.class);
        target.consigneeNametv = Utils.findRequiredViewAsType(source, R.id.consignee_name_tv, "field 'consigneeNametv'", TextView.class);
        target.orderNoteTv = Utils.findRequiredViewAsType(source, R.id.order_note_tv, "field 'orderNoteTv'", TextView.class);
        target.orderCodeImg = Utils.findRequiredViewAsType(source, R.id.order_code_img, "field 'orderCodeImg'", ImageView.class);
        target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goodsRecycler, "field 'goodsRecycler'", RecyclerView.class);
        target.giftTv = Utils.findRequiredViewAsType(source, R.id.gift_tv, "field 'giftTv'", TextView.class);
        View view;
        // Both buttons route to the same onViewClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onViewClick'");
        viewTvShareImage = view;
        // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap does not
        // trigger the share twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
        viewTvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderReceiptShowPActivity target = this.target;
        // A second unbind fails here instead of running on already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later call sees the binding as
        // already released.
        this.target = null;

        target.appTitle = null;
        target.nestedScrollView = null;
        target.storeNameTv = null;
        target.storeIntroduceTv = null;
        target.customerNameTv = null;
        target.orderDateTv = null;
        target.orderSiteTv = null;
        target.orderNoTv = null;
        target.orderCodeNoTv = null;
        target.orderBuyDateTv = null;
        target.buyerNameTv = null;
        target.orderCountTv = null;
        target.orderMoneyTv = null;
        target.consigneeNametv = null;
        target.orderNoteTv = null;
        target.orderCodeImg = null;
        target.goodsRecycler = null;
        target.giftTv = null;

        // Removing the listeners drops their references to the activity, and nulling the views
        // lets them be collected with it.
        viewTvShareImage.setOnClickListener(null);
        viewTvShareImage = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
    }
}
