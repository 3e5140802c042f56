package com.melsania.buy.youmaimai.ui.book.logistic.transportorder;

import java.io.Serializable;

public class TransportOrderBean implements Serializable {
    public static class DatasBean implements Serializable {
        private String goods_num;
        private String goods_size;
        private String goods_weight;
        private String goods_weight_price;
        private String id;
        private String list_time;
        private String receive_customer;
        private String send_customer;
        private String status;

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_size() {
            return goods_size;
        }

        public String getGoods_weight() {
            return goods_weight;
        }

        public String getGoods_weight_price() {
            return goods_weight_price;
        }

        public String getId() {
            return id;
        }

        public String getList_time() {
            return list_time;
        }

        public String getReceive_customer() {
            return receive_customer;
        }

        public String getSend_customer() {
            return send_customer;
        }

        public String getStatus() {
            return status;
        }
    }
}
