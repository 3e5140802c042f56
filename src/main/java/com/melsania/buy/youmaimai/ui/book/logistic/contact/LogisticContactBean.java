package com.melsania.buy.youmaimai.ui.book.logistic.contact;

import java.io.Serializable;
import java.util.List;

public class LogisticContactBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String station_name;
        private String telphone;
        private String user_name;

        public String getId() {
            return id;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
