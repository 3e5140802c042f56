/*
 * Binds RecordDetailActivity's fields to views from its layout and clears them again on unbind.
 * The constructor looks up each view by id with a type check, and only transfer_order_btn gets a
 * click handler, which forwards to the activity's onViewClick. Every lookup is required, so a
 * layout missing any of these ids makes construction fail.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class RecordDetailActivity_ViewBinding implements Unbinder {
    private RecordDetailActivity target;

    /**
     * Held so unbind can remove the click listener from the transfer button.
     */
    private View view2131300257;

    @UiThread
    public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordDetailActivity_ViewBinding(final RecordDetailActivity target, View source) {
        this.target = target;

        // Each lookup checks the view's class; for example, hor_scrollview must be a
        // CustomHorizontalScrollView and seekBar a SeekBar, or binding stops with an error naming
        // the field.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
        target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goodsRecycler, "field 'goodsRecycler'", RecyclerView.class);
        target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
        target.orderCustomerTv = Utils.findRequiredViewAsType(source, R.id.order_customer_tv, "field 'orderCustomerTv'", TextView.class);
        target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
        target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'orderCountTv'", TextView.class);
        target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
        target.markLayout = Utils.findRequiredViewAsType(source, R.id.mark_ll, "field 'markLayout'", LinearLayout.class);
        target.markEdit = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'markEdit'", EditText.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.judanImg = Utils.findRequiredViewAsType(source, R.id.judan_img, "field 'judanImg'", ImageView.class);
        // The transfer button is looked up once as a plain View, then castView checks that it is a
        // TextView before storing it in the field. The same object gets the listener, so the field
        // and the click target are always one view.
        view2131300257 = Utils.findRequiredView(source, R.id.transfer_order_btn, "field 'transferOrderBtn' and method 'onViewClick'");
        target.transferOrderBtn = Utils.castView(view2131300257, R.id.transfer_order_btn, "field 'transferOrderBtn'", TextView.class);
        view2131300257.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These assignments compile only against fields with exactly these names in
        // RecordDetailActivity, so renaming one there needs the same change here.
        target.coupon_rl = Utils.findRequiredViewAsType(source, R.id.coupon_rl, "field 'coupon_rl'", RelativeLayout.class);
        target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
        target.coupon_info_tv = Utils.findRequiredViewAsType(source, R.id.coupon_info_tv, "field 'coupon_info_tv'", TextView.class);
        target.zeng_tv = Utils.findRequiredViewAsType(source, R.id.zeng_tv, "field 'zeng_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordDetailActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is reset, including transferOrderBtn, before the listener is removed
        // from that same view through view2131300257.
        target.appTitle = null;
        target.goodsTitleLayout = null;
        target.scrollView = null;
        target.mSeekBar = null;
        target.goodsRecycler = null;
        target.orderNoTv = null;
        target.orderCustomerTv = null;
        target.orderDateTv = null;
        target.orderCountTv = null;
        target.orderPriceTv = null;
        target.markLayout = null;
        target.markEdit = null;
        target.addressTv = null;
        target.judanImg = null;
        target.transferOrderBtn = null;
        target.coupon_rl = null;
        target.goods_name_tv = null;
        target.coupon_info_tv = null;
        target.zeng_tv = null;

        // Removing the listener drops the anonymous handler's reference to the activity.
        view2131300257.setOnClickListener(null);
        view2131300257 = null;
    }
}
