package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.view.View;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.OrderAgingViewBean;

/**
 * Switches the period filter to the aging view when the server returns an order aging from 1 to 6.
 */
class SalesOrderAgingCallback extends ResponseCallback<ResultData<OrderAgingViewBean>> {
    final SalesOrderFragment fragment;

    SalesOrderAgingCallback(SalesOrderFragment salesOrderFragment, Context context) {
        super(context);
        this.fragment = salesOrderFragment;
    }

    @Override
    public void ok(ResultData<OrderAgingViewBean> orderAgingViewBeanResultData) throws Exception {
        if (orderAgingViewBeanResultData.getHead().getCode().equals("200") && orderAgingViewBeanResultData.getData() != null) {
            this.fragment.orderAging = orderAgingViewBeanResultData.getData().getDatas().getOrder_aging();
            // A value of 0 or below, or 7 and above, leaves the day, week and month rows
            // unchanged. A non-numeric value throws.
            if (Integer.parseInt(this.fragment.orderAging) >= 7 || Integer.parseInt(this.fragment.orderAging) <= 0) {
                return;
            }
            this.fragment.llDay.setVisibility(View.GONE);
            this.fragment.llWeek.setVisibility(View.GONE);
            this.fragment.llMonth.setVisibility(View.GONE);
            this.fragment.llAging.setVisibility(View.VISIBLE);
            this.fragment.tvAging.setVisibility(View.GONE);
        }
    }
}
