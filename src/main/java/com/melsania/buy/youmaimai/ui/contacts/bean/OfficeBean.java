package com.melsania.buy.youmaimai.ui.contacts.bean;

import java.io.Serializable;
import java.util.List;

public class OfficeBean implements Serializable {
    private List<RolesBean> roles;

    public List<RolesBean> getRoles() {
        return roles;
    }

    public static class RolesBean implements Serializable {
        private String head_url;
        private String id;
        private String imperson_id;
        private String name;
        private String pid;
        private int select;
        private String station;
        private String station_name;
        private String tel;

        public String getHead_url() {
            return head_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImperson_id() {
            return imperson_id;
        }

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public String getStation() {
            return station;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getTel() {
            return tel;
        }
    }
}
