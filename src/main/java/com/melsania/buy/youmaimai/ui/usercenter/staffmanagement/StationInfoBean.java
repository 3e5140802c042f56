package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import java.io.Serializable;
import java.util.List;

public class StationInfoBean implements Serializable {
    private List<CustomizeListBean> customizeList;
    private List<SystemListBean> systemList;

    public List<CustomizeListBean> getCustomizeList() {
        return customizeList;
    }

    public List<SystemListBean> getSystemList() {
        return systemList;
    }

    public static class CustomizeListBean implements Serializable {
        private String id;
        private String mark;
        private String numCount;
        private String power;
        private String station_name;

        public String getId() {
            return id;
        }

        public String getMark() {
            return mark;
        }

        public String getNumCount() {
            return numCount;
        }

        public String getPower() {
            return power;
        }

        public String getStation_name() {
            return station_name;
        }
    }

    public static class SystemListBean implements Serializable {
        private String id;
        private String mark;
        private String numCount;
        private String power;
        private String station_name;

        public String getId() {
            return id;
        }

        public String getMark() {
            return mark;
        }

        public String getNumCount() {
            return numCount;
        }

        public String getPower() {
            return power;
        }

        public String getStation_name() {
            return station_name;
        }
    }
}
