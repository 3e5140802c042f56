/*
 * Holds one batchSalePrice string with a getter and setter and no other logic.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

public class BatchPriceStatusBean {

    private String batchSalePrice;

    public String getBatchSalePrice() {
        return batchSalePrice;
    }

    public void setBatchSalePrice(String batchSalePrice) {
        this.batchSalePrice = batchSalePrice;
    }
}
