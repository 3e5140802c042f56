package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;
import java.util.List;

public class TagGoodsBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String erp_id;
        private String goods_img;
        private String id;
        private String is_hide;
        private String name;
        private String spec;

        public String getErp_id() {
            return erp_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getId() {
            return id;
        }

        public String getIs_hide() {
            return is_hide;
        }

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }
    }
}
