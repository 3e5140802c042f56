package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class CheckIsSaledBean {

    private String add_time;
    private String buyer_name;
    private List<GoodsBean> goods;
    private String owner_name;
    private String user_name;

    public String getAdd_time() {
        return add_time;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public static class GoodsBean {

        private String goods_id;
        private String goods_num;
        private String name;
        private String unit_name;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getName() {
            return name;
        }

        public String getUnit_name() {
            return unit_name;
        }
    }
}
