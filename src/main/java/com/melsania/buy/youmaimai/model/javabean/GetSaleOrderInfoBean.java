package com.melsania.buy.youmaimai.model.javabean;

public class GetSaleOrderInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String buyer_id;
        private String order_by;
        private String seller_id;

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getOrder_by() {
            return order_by;
        }

        public String getSeller_id() {
            return seller_id;
        }
    }
}
