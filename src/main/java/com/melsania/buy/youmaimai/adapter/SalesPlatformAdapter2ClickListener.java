/*
 * Handles a click on a promotion entry by calling SalesPlatformAdapter2.onPromotionClick with the
 * adapter, the clicked view and values captured at construction: three sum and gift string pairs,
 * a change count, the big and small unit names and the goods data object. The listener holds no
 * other state and keeps every value final, so a bind that needs fresh values must create a new
 * instance.
 */
package com.melsania.buy.youmaimai.adapter;

import android.view.View;

import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;

public final class SalesPlatformAdapter2ClickListener implements View.OnClickListener {
    private final SalesPlatformAdapter2 adapter;
    private final String buy_activity_sum;
    private final String buy_activity_gift;
    private final int changeNum;
    private final String big_unit;
    private final String small_unit;
    private final GetGoodsListTooBean.BodyBean.DatasBean data;
    private final String buy_activity_sum_2;
    private final String buy_activity_gift_2;
    private final String buy_activity_sum_3;
    private final String buy_activity_gift_3;

    public SalesPlatformAdapter2ClickListener(SalesPlatformAdapter2 adapter, String buy_activity_sum, String buy_activity_gift, int changeNum, String big_unit, String small_unit, GetGoodsListTooBean.BodyBean.DatasBean data, String buy_activity_sum_2, String buy_activity_gift_2, String buy_activity_sum_3, String buy_activity_gift_3) {
        this.adapter = adapter;
        this.buy_activity_sum = buy_activity_sum;
        this.buy_activity_gift = buy_activity_gift;
        this.changeNum = changeNum;
        this.big_unit = big_unit;
        this.small_unit = small_unit;
        this.data = data;
        this.buy_activity_sum_2 = buy_activity_sum_2;
        this.buy_activity_gift_2 = buy_activity_gift_2;
        this.buy_activity_sum_3 = buy_activity_sum_3;
        this.buy_activity_gift_3 = buy_activity_gift_3;
    }

    @Override
    public final void onClick(View view) {
        // Argument order matters: the clicked view goes last, after the adapter and the ten
        // captured values in constructor order.
        SalesPlatformAdapter2.onPromotionClick(this.adapter, this.buy_activity_sum, this.buy_activity_gift, this.changeNum, this.big_unit, this.small_unit, this.data, this.buy_activity_sum_2, this.buy_activity_gift_2, this.buy_activity_sum_3, this.buy_activity_gift_3, view);
    }
}
