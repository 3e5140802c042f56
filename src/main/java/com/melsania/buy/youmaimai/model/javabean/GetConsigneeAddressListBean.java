package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetConsigneeAddressListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String address;
            private String address_name;
            private String city;
            private String cityId;
            private String district;
            private String districtId;
            private String id;
            private String is_default;
            private String latitude;
            private String longitude;
            private String province;
            private String provinceId;
            private int select;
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

            public String getId() {
                return id;
            }

            public String getIs_default() {
                return is_default;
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

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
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
