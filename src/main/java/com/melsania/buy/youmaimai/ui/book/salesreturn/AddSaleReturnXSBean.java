package com.melsania.buy.youmaimai.ui.book.salesreturn;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class AddSaleReturnXSBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String orderId;
        private String orderId_len;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderId_len() {
            return orderId_len;
        }
    }
}
