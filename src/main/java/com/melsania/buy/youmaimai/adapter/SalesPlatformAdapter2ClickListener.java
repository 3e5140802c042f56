package com.melsania.buy.youmaimai.adapter;

import android.view.View;

import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;

/**
 * Carries one row's values fixed at construction. A click always acts on the data of the bind that
 * made this listener, so each rebind needs a new one.
 */
public final class SalesPlatformAdapter2ClickListener implements View.OnClickListener {
    private final SalesPlatformAdapter2 adapter;
    private final String firstValue;
    private final String secondValue;
    private final int position;
    private final String thirdValue;
    private final String fourthValue;
    private final GetGoodsListTooBean.BodyBean.DatasBean bean;
    private final String fifthValue;
    private final String sixthValue;
    private final String seventhValue;
    private final String eighthValue;

    public SalesPlatformAdapter2ClickListener(SalesPlatformAdapter2 adapter, String firstValue, String secondValue, int position, String thirdValue, String fourthValue, GetGoodsListTooBean.BodyBean.DatasBean bean, String fifthValue, String sixthValue, String seventhValue, String eighthValue) {
        this.adapter = adapter;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.position = position;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.bean = bean;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
    }

    @Override
    public final void onClick(View view) {
        // Argument order must stay as in the constructor. Most values are String, so swapping two
        // of them would still compile but pass wrong data.
        SalesPlatformAdapter2._lambda$onBindViewHolder$3(this.adapter, this.firstValue, this.secondValue, this.position, this.thirdValue, this.fourthValue, this.bean, this.fifthValue, this.sixthValue, this.seventhValue, this.eighthValue, view);
    }
}
