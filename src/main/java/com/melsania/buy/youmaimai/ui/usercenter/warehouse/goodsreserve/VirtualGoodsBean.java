package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import java.io.Serializable;
import java.util.List;

public class VirtualGoodsBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String goods_num;
        private String goods_num_virtual;
        private String goods_num_virtual_name;
        private String goods_unit_name;
        private String list_time;
        private String mark;
        private String type;

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_num_virtual() {
            return goods_num_virtual;
        }

        public String getGoods_num_virtual_name() {
            return goods_num_virtual_name;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public String getList_time() {
            return list_time;
        }

        public String getMark() {
            return mark;
        }

        public String getType() {
            return type;
        }
    }
}
