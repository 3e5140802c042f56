package com.melsania.buy.youmaimai.ui.usercenter.carte.addcarte;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarteMouldBean implements Serializable {
    private List<DatasBean> datas;
    @SerializedName("private")
    private List<DatasBean> privateX;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public List<DatasBean> getPrivateX() {
        return privateX;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String make_status;
        @SerializedName("private")
        private boolean privateX;
        private DatasBean.RequiredBean required;
        private String sign_url;
        private String template_path;
        private String template_path_real;

        public String getId() {
            return id;
        }

        public String getMake_status() {
            return make_status;
        }

        public boolean isPrivate() {
            return privateX;
        }

        public void setPrivate(boolean privateX) {
            this.privateX = privateX;
        }

        public DatasBean.RequiredBean getRequired() {
            return required;
        }

        public String getSign_url() {
            return sign_url;
        }

        public String getTemplate_path() {
            return template_path;
        }

        public String getTemplate_path_real() {
            return template_path_real;
        }

        public static class RequiredBean implements Serializable {
            private String address;
            private String business_hotline;
            private String company_name;
            private String email;
            private String fixedLine;
            private String is_logo;
            private String postcode;
            private String station_name;
            private String telephone;
            private String user_name;
            private String website_link;

            public String getAddress() {
                return address;
            }

            public String getBusiness_hotline() {
                return business_hotline;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getEmail() {
                return email;
            }

            public String getFixedLine() {
                return fixedLine;
            }

            public String getIs_logo() {
                return is_logo;
            }

            public String getPostcode() {
                return postcode;
            }

            public String getStation_name() {
                return station_name;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWebsite_link() {
                return website_link;
            }
        }
    }
}
