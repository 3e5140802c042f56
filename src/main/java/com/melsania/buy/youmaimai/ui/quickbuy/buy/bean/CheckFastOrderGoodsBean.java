package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class CheckFastOrderGoodsBean implements Serializable {
    private List<BodyBean> body;
    private HeadBean head;

    public List<BodyBean> getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String big_price;
        private String big_unit_id;
        private String goods_id;
        private String small_price;
        private String small_unit_id;

        public String getBig_price() {
            return big_price;
        }

        public String getBig_unit_id() {
            return big_unit_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSmall_price() {
            return small_price;
        }

        public String getSmall_unit_id() {
            return small_unit_id;
        }
    }
}
