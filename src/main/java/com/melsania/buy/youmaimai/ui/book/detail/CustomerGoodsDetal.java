package com.melsania.buy.youmaimai.ui.book.detail;

import java.io.Serializable;
import java.util.List;

public class CustomerGoodsDetal implements Serializable {
    private String customer_name;
    private List<DataBean> data;

    public String getCustomer_name() {
        return customer_name;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String goods_name;
        private String goods_num;
        private String goods_price;
        private String ifcm;
        private String list_time;
        private String order_id;
        private String pack_goods_num;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getIfcm() {
            return ifcm;
        }

        public String getList_time() {
            return list_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPack_goods_num() {
            return pack_goods_num;
        }
    }
}
