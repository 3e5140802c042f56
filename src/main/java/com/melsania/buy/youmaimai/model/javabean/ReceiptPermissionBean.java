package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class ReceiptPermissionBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String power;
        private String station_name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPower() {
            return power;
        }

        public String getStation_name() {
            return station_name;
        }
    }
}
