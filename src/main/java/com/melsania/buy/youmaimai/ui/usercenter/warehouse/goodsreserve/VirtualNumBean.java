package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import java.io.Serializable;

public class VirtualNumBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String goods_num_virtual;
        private String goods_unit_name;

        public String getGoods_num_virtual() {
            return goods_num_virtual;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }
    }
}
