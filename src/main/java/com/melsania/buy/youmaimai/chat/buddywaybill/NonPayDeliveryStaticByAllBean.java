package com.melsania.buy.youmaimai.chat.buddywaybill;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class NonPayDeliveryStaticByAllBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String total_num;
        private String total_price;

        public String getTotal_num() {
            return total_num;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
