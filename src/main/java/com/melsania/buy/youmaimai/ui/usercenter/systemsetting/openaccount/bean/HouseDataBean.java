package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean;

import java.io.Serializable;

public class HouseDataBean implements Serializable {
    public static class DatasBean implements Serializable {
        private String store_short_name;

        public String getStore_short_name() {
            return store_short_name;
        }
    }
}
