package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

import java.io.Serializable;

public class GoodsUnitBean implements Serializable {
    public static class DatasBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
