/*
 * Holds one receiverIds string, stored and returned unchanged, and null until its setter runs.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

public class RevokeNoticeBean {
    private String receiverIds;

    public String getReceiverIds() {
        return receiverIds;
    }

    public void setReceiverIds(String receiverIds) {
        this.receiverIds = receiverIds;
    }
}
