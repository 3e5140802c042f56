package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.io.Serializable;
import java.util.List;

public class SaleHistoryBean implements Serializable {
    private List<DatasBean> datas;
    private String total_num;
    private String total_price;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getTotal_price() {
        return total_price;
    }

    public static class DatasBean implements Serializable {
        private String add_time;
        private String goods_num;
        private String goods_unit_name;
        private String ifcm;
        private String mark;
        private String order_id;
        private String pack_act_num;
        private String price;
        private String small_unit_name;

        public String getAdd_time() {
            return add_time;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public String getIfcm() {
            return ifcm;
        }

        public String getMark() {
            return mark;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPack_act_num() {
            return pack_act_num;
        }

        public String getPrice() {
            return price;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }
    }
}
