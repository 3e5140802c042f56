package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;

public class CheckGoodsBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String is_goods;

        public String getIs_goods() {
            return is_goods;
        }
    }

    public static class DataBean extends Data implements Serializable {
    }
}
