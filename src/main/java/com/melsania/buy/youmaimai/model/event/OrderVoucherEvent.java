/*
 * Event payload with two string ids, fastId and saleId, both given to the constructor. Since both
 * are strings, passing them in the wrong order still compiles.
 */
package com.melsania.buy.youmaimai.model.event;

/**
 * 现场付款成功
 */

public class OrderVoucherEvent {


    private String fastId;
    private String saleId;

    public OrderVoucherEvent(String fastId,String saleId) {
        this.fastId = fastId;
        this.saleId = saleId;
    }

    public String getFastId() {
        return fastId;
    }

    public void setFastId(String fastId) {
        this.fastId = fastId;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }
}
