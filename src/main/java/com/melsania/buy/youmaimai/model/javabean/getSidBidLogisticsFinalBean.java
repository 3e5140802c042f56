package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;

public class getSidBidLogisticsFinalBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String btruck_id;
        private DefaultAddressBean default_address;
        private String is_flag;
        private String logistics_id;
        private String logistics_name;
        private String logistics_person;
        private String logistics_type;
        private String truckNo;
        private String truck_id;

        public String getBtruck_id() {
            return btruck_id;
        }

        public DefaultAddressBean getDefault_address() {
            return default_address;
        }

        public String getIs_flag() {
            return is_flag;
        }

        public String getLogistics_id() {
            return logistics_id;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        public String getLogistics_person() {
            return logistics_person;
        }

        public String getLogistics_type() {
            return logistics_type;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public String getTruck_id() {
            return truck_id;
        }

        public static class DefaultAddressBean implements Serializable {

            private String address;
            private String city;
            private String cityId;
            private String district;
            private String districtId;
            private String id;
            private String latitude;
            private String longitude;
            private String province;
            private String provinceId;
            private String telphone;
            private String user_name;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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
}
