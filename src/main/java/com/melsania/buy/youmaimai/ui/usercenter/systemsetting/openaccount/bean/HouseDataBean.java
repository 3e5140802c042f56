package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean;

import java.io.Serializable;
import java.util.List;

public class HouseDataBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String store_short_name;

        public String getId() {
            return id;
        }

        public String getStore_short_name() {
            return store_short_name;
        }
    }
}
