package com.melsania.buy.youmaimai.ui.book.receivable;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class OrderReSettlementBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String if_receive;
        private String list_id_arr;
        private String unsettled_price;

        public String getIf_receive() {
            return if_receive;
        }

        public String getList_id_arr() {
            return list_id_arr;
        }

        public String getUnsettled_price() {
            return unsettled_price;
        }
    }
}
