package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;
import java.util.List;

public class TypeGoodsBean implements Serializable {
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String erp_id;
        private String goods_img;
        private String id;
        private int isSelect;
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

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }
    }
}
