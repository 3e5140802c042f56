package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsCustomerBean implements Serializable {
    private String count;
    private List<DatasBean> datas;

    public String getCount() {
        return count;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String adjust_big_price;
        private String adjust_small_price;
        private String adjusting_big_price;
        private String adjusting_small_price;
        private String big_price;
        private String big_unit_name;
        private String buyer_id;
        private String goods_id;
        private String id;
        private String mark;
        private int showUnit;
        private String small_price;
        private String small_unit_name;

        public String getAdjust_big_price() {
            return adjust_big_price;
        }

        public String getAdjust_small_price() {
            return adjust_small_price;
        }

        public String getAdjusting_big_price() {
            return adjusting_big_price;
        }

        public String getAdjusting_small_price() {
            return adjusting_small_price;
        }

        public String getBig_price() {
            return big_price;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getId() {
            return id;
        }

        public String getMark() {
            return mark;
        }

        public int getShowUnit() {
            return showUnit;
        }

        public void setShowUnit(int showUnit) {
            this.showUnit = showUnit;
        }

        public String getSmall_price() {
            return small_price;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }
    }
}
