package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.io.Serializable;

public class AdjustGoodsCountBean implements Serializable {
    private String count;

    public String getCount() {
        return count;
    }
}
