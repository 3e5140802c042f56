package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.bean;

import java.io.Serializable;
import java.util.List;

public class OutAddressBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String address;
        private String address_name;
        private String city;
        private String district;
        private String id;
        private String kid;
        private String latitude;
        private String longitude;
        private String province;
        private String sign_num;
        private String telphone;
        private String user_name;

        public String getAddress() {
            return address;
        }

        public String getAddress_name() {
            return address_name;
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

        public String getKid() {
            return kid;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getProvince() {
            return province;
        }

        public String getSign_num() {
            return sign_num;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
