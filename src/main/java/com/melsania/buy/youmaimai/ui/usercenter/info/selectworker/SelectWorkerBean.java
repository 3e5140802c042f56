package com.melsania.buy.youmaimai.ui.usercenter.info.selectworker;

import java.io.Serializable;
import java.util.List;

public class SelectWorkerBean implements Serializable {
    private List<RolesBean> roles;

    public List<RolesBean> getRoles() {
        return roles;
    }

    public static class RolesBean implements Serializable {
        private List<TypeBean> customer_list;
        private String head_url;
        private String id;
        private String name;
        private boolean select;
        private String station;
        private String station_name;
        private List<TypeBean> supplier_list;
        private String tel;

        public List<TypeBean> getCustomer_list() {
            return customer_list;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getStation() {
            return station;
        }

        public String getStation_name() {
            return station_name;
        }

        public List<TypeBean> getSupplier_list() {
            return supplier_list;
        }

        public String getTel() {
            return tel;
        }
    }

    public static class TypeBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
