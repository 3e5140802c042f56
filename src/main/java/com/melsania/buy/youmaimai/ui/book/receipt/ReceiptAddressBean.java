package com.melsania.buy.youmaimai.ui.book.receipt;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class ReceiptAddressBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<BodyBean.DatasBean> datas;

        public List<BodyBean.DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {
            private String address;
            private String city;
            private String cityId;
            private String district;
            private String districtId;
            private String id;
            private String latitude;
            private String longitude;
            private String owner_id;
            private String province;
            private String provinceId;
            private String sign_num;
            private String telphone;
            private String user_name;

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getDistrictId() {
                return districtId;
            }

            public void setDistrictId(String districtId) {
                this.districtId = districtId;
            }

            public String getId() {
                return id;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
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
}
