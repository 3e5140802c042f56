package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.io.Serializable;

public class PriceTypeStatusBean implements Serializable {
    private String adjust_big_money;
    private String adjust_small_money;
    private String state;

    public String getAdjust_big_money() {
        return adjust_big_money;
    }

    public String getAdjust_small_money() {
        return adjust_small_money;
    }

    public String getState() {
        return state;
    }
}
