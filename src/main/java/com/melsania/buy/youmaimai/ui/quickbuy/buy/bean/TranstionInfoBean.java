package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

import java.io.Serializable;

public class TranstionInfoBean implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
