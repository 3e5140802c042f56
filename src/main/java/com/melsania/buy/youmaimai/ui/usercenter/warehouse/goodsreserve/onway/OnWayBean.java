package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.onway;

import java.io.Serializable;
import java.util.List;

public class OnWayBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String add_time;
        private String goods_unit_small_name;
        private String num;
        private String order_id;
        private String order_type;
        private String user_name;

        public String getAdd_time() {
            return add_time;
        }

        public String getGoods_unit_small_name() {
            return goods_unit_small_name;
        }

        public String getNum() {
            return num;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
