package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import java.io.Serializable;
import java.util.List;

public class ReserveStatisticBean implements Serializable {
    private List<DatasBean> datas;
    private String goods_num_all;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getGoods_num_all() {
        return goods_num_all;
    }

    public static class DatasBean implements Serializable {
        private String goods_num;
        private String goods_unit_name;
        private String list_time;
        private String name;
        private String order_id;
        private String price;

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public String getList_time() {
            return list_time;
        }

        public String getName() {
            return name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPrice() {
            return price;
        }
    }
}
