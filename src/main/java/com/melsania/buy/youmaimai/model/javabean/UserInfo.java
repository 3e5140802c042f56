package com.melsania.buy.youmaimai.model.javabean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfo {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {

        private DatasBean datas;

        public DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {

            private ArrayList<account> account;
            private String addr;
            private String ali_No;
            private String ali_key;
            private String ali_name;
            private String alipay_account;
            private String bank_account;
            private String be_regist;
            private String bid;
            private String billing_account;
            private String billing_address;
            private String billing_bank;
            private String billing_tel;
            private String city;
            private String con_address;
            private String con_city;
            private String con_district;
            private String con_name;
            private String con_province;
            private String con_telphone;
            private String customer_phone;
            private String customer_supplier_id;
            private String district;
            private String fid;
            private String friend_owner_id;
            private String friend_owner_name;
            private String group_id;
            private String group_name;
            private String id;
            private String invoice_company_name;
            private String is_double;
            private String kickback_ratio;
            private String mark;
            private MarkbaseinfoBean markaddr;
            private MarkbaseinfoBean markbaseinfo;
            private GetCustomerInfoBean.BodyBean.MarkcontractBean markcontract;
            private String order_num;
            private String order_price;
            private String oweorder_num;
            private String oweorder_price;
            private String person_tel;
            private String province;
            private String relation_type;
            private String shop_sid;
            private String sid;
            private String sign_num;
            private String sup_ownerid;
            private String taxpayer_code;
            private String telphone;
            private String type;
            private List<GetCustomerInfoBean.classifyBean> type_list;
            private String user_name;
            private String wechat_No;
            private String wechat_key;
            private String wechat_name;
            private String wl_id;
            private String wxpay_account;
            @SerializedName("abstract")
            private String abstractX;
            private String ali_url;
            private String person;
            private String user_shortname;
            private String wx_url;

            public ArrayList<account> getAccount() {
                return account;
            }

            public String getAddr() {
                return addr;
            }

            public String getAli_No() {
                return ali_No;
            }

            public String getAli_key() {
                return ali_key;
            }

            public String getAli_name() {
                return ali_name;
            }

            public String getAlipay_account() {
                return alipay_account;
            }

            public String getBank_account() {
                return bank_account;
            }

            public String getBe_regist() {
                return be_regist;
            }

            public String getBid() {
                return bid;
            }

            public String getBilling_account() {
                return billing_account;
            }

            public String getBilling_address() {
                return billing_address;
            }

            public String getBilling_bank() {
                return billing_bank;
            }

            public String getBilling_tel() {
                return billing_tel;
            }

            public String getCity() {
                return city;
            }

            public String getCon_address() {
                return con_address;
            }

            public String getCon_city() {
                return con_city;
            }

            public String getCon_district() {
                return con_district;
            }

            public String getCon_name() {
                return con_name;
            }

            public String getCon_province() {
                return con_province;
            }

            public String getCon_telphone() {
                return con_telphone;
            }

            public String getCustomer_phone() {
                return customer_phone;
            }

            public String getCustomer_supplier_id() {
                return customer_supplier_id;
            }

            public String getDistrict() {
                return district;
            }

            public String getFid() {
                return fid;
            }

            public String getFriend_owner_id() {
                return friend_owner_id;
            }

            public String getFriend_owner_name() {
                return friend_owner_name;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public String getId() {
                return id;
            }

            public String getInvoice_company_name() {
                return invoice_company_name;
            }

            public String getIs_double() {
                return is_double;
            }

            public String getKickback_ratio() {
                return kickback_ratio;
            }

            public String getMark() {
                return mark;
            }

            public MarkbaseinfoBean getMarkaddr() {
                return markaddr;
            }

            public MarkbaseinfoBean getMarkbaseinfo() {
                return markbaseinfo;
            }

            public GetCustomerInfoBean.BodyBean.MarkcontractBean getMarkcontract() {
                return markcontract;
            }

            public String getOrder_num() {
                return order_num;
            }

            public String getOrder_price() {
                return order_price;
            }

            public String getOweorder_num() {
                return oweorder_num;
            }

            public String getOweorder_price() {
                return oweorder_price;
            }

            public String getPerson_tel() {
                return person_tel;
            }

            public String getProvince() {
                return province;
            }

            public String getRelation_type() {
                return relation_type;
            }

            public String getShop_sid() {
                return shop_sid;
            }

            public String getSid() {
                return sid;
            }

            public String getSign_num() {
                return sign_num;
            }

            public String getSup_ownerid() {
                return sup_ownerid;
            }

            public String getTaxpayer_code() {
                return taxpayer_code;
            }

            public String getTelphone() {
                return telphone;
            }

            public String getType() {
                return type;
            }

            public List<GetCustomerInfoBean.classifyBean> getType_list() {
                return type_list;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWechat_No() {
                return wechat_No;
            }

            public String getWechat_key() {
                return wechat_key;
            }

            public String getWechat_name() {
                return wechat_name;
            }

            public String getWl_id() {
                return wl_id;
            }

            public String getWxpay_account() {
                return wxpay_account;
            }

            public String getAbstractX() {
                return abstractX;
            }

            public String getAli_url() {
                return ali_url;
            }

            public String getPerson() {
                return person;
            }

            public String getUser_shortname() {
                return user_shortname;
            }

            public String getWx_url() {
                return wx_url;
            }

            public static class account implements Serializable {

                private String account_bank;
                private String account_name;
                private String account_num;

                public String getAccount_bank() {
                    return account_bank;
                }

                public String getAccount_name() {
                    return account_name;
                }

                public String getAccount_num() {
                    return account_num;
                }
            }

            public static class MarkbaseinfoBean implements Serializable {

                private String address;
                private String city;
                private String cityId;
                private String district;
                private String districtId;
                private String latitude;
                private String longitude;
                private String name;
                private String province;
                private String provinceId;
                private String sign_num;
                private String telphone;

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

                public String getName() {
                    return name;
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

                public void setSign_num(String sign_num) {
                    this.sign_num = sign_num;
                }

                public String getTelphone() {
                    return telphone;
                }

                public void setTelphone(String telphone) {
                    this.telphone = telphone;
                }
            }
        }
    }
}
