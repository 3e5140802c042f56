package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class OrderCountDetailBean {

    private String good_name;
    private List<GoodsListBean> goods_list;
    private String total_num;
    private String total_price;

    public String getGood_name() {
        return good_name;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getTotal_price() {
        return total_price;
    }

    public static class GoodsListBean {

        private String big_unit;
        private String big_unit_name;
        private String cost;
        private String goods_num;
        private String goods_unit_id;
        private String gross_profit_price;
        private String ifcm;
        private String list_time;
        private String name;
        private String order_id;
        private String pack_goods_act_num;
        private String price;
        private String small_unit_name;
        private boolean check;

        public String getBig_unit() {
            return big_unit;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public String getCost() {
            return cost;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_unit_id() {
            return goods_unit_id;
        }

        public String getGross_profit_price() {
            return gross_profit_price;
        }

        public String getIfcm() {
            return ifcm;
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

        public String getPack_goods_act_num() {
            return pack_goods_act_num;
        }

        public String getPrice() {
            return price;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
