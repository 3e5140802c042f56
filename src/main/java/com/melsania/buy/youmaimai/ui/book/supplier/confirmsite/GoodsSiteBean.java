package com.melsania.buy.youmaimai.ui.book.supplier.confirmsite;

import java.io.Serializable;
import java.util.List;

public class GoodsSiteBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String goods_id;
        private String store_id;
        private String store_short_name;
        private String yuan_goods_id;

        public String getGoods_id() {
            return goods_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_short_name() {
            return store_short_name;
        }

        public String getYuan_goods_id() {
            return yuan_goods_id;
        }
    }
}
