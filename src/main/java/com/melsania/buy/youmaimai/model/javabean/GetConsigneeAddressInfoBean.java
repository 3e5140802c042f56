package com.melsania.buy.youmaimai.model.javabean;

public class GetConsigneeAddressInfoBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private DatasBean datas;

        public DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String address;
            private String address_name;
            private String city;
            private String cityId;
            private String district;
            private String districtId;
            private String latitude;
            private String longitude;
            private String province;
            private String provinceId;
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

            public String getCityId() {
                return cityId;
            }

            public String getDistrict() {
                return district;
            }

            public String getDistrictId() {
                return districtId;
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

            public String getProvinceId() {
                return provinceId;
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
