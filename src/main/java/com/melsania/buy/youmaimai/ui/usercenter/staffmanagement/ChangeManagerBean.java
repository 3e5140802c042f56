package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import java.io.Serializable;
import java.util.List;

public class ChangeManagerBean implements Serializable {
    private List<RolesBean> roles;

    public List<RolesBean> getRoles() {
        return roles;
    }

    public static class RolesBean implements Serializable {
        private String head_url;
        private String id;
        private String name;
        private String station_name;
        private String tel;

        public String getHead_url() {
            return head_url;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getTel() {
            return tel;
        }
    }
}
