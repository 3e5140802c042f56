package com.melsania.buy.youmaimai.ui.contacts.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierContactBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String head_url;
        private String id;
        private String life_motto;
        private String mobile;
        private String owner_id;
        private String person_id;
        private String station;
        private String station_name;
        private String user_name;

        public String getHead_url() {
            return head_url;
        }

        public String getId() {
            return id;
        }

        public String getLife_motto() {
            return life_motto;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public String getPerson_id() {
            return person_id;
        }

        public String getStation() {
            return station;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
