package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.io.Serializable;
import java.util.List;

public class PurHistoryBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String add_time;
        private String goods_num;
        private String goods_unit_name;
        private String mark_sup;
        private String order_id;
        private String price;

        public String getAdd_time() {
            return add_time;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public String getMark_sup() {
            return mark_sup;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPrice() {
            return price;
        }
    }
}
