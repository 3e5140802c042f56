package com.melsania.buy.youmaimai.ui.contacts.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierAddressBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String address;
        private String city;
        private String district;
        private String id;
        private String if_default;
        private String owner_id;
        private String province;
        private String telphone;
        private String user_name;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getId() {
            return id;
        }

        public String getIf_default() {
            return if_default;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public String getProvince() {
            return province;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
