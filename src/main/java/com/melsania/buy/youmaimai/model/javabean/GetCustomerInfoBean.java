package com.melsania.buy.youmaimai.model.javabean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GetCustomerInfoBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {

        @SerializedName("abstract")
        private String abstractX;
        private List<UserInfo.BodyBean.DatasBean.account> account;
        private String addr;
        private String address;
        private String alipay_account;
        private String bank_account;
        private String bid;
        private String bill_phone;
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
        private String district;
        private String fid;
        private String fixedLine;
        private String friend_owner_name;
        private String group_id;
        private String group_name;
        private String id;
        private String invoice_company_name;
        private String is_double;
        private String list_num;
        private String list_price;
        private String mark;
        private UserInfo.BodyBean.DatasBean.MarkbaseinfoBean markaddr;
        private UserInfo.BodyBean.DatasBean.MarkbaseinfoBean markbaseinfo;
        private MarkcontractBean markcontract;
        private String name;
        private String owelist_num;
        private String owelist_price;
        private String province;
        private String relation_type;
        private String sid;
        private String sign_num;
        private String sup_supplier_id;
        private String taxpayer_code;
        private String tel;
        private String telphone;
        private String type;
        private List<classifyBean> type_list;
        private String user_name;
        private String whitelist;
        private String wl_id;
        private String wxpay_account;
        private String is_flag;
        private String logistics_id;
        private String logistics_name;

        public String getAbstractX() {
            return abstractX;
        }

        public List<UserInfo.BodyBean.DatasBean.account> getAccount() {
            return account;
        }

        public String getAddr() {
            return addr;
        }

        public String getAddress() {
            return address;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getBid() {
            return bid;
        }

        public String getBill_phone() {
            return bill_phone;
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

        public String getDistrict() {
            return district;
        }

        public String getFid() {
            return fid;
        }

        public String getFixedLine() {
            return fixedLine;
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

        public String getList_num() {
            return list_num;
        }

        public String getList_price() {
            return list_price;
        }

        public String getMark() {
            return mark;
        }

        public UserInfo.BodyBean.DatasBean.MarkbaseinfoBean getMarkaddr() {
            return markaddr;
        }

        public UserInfo.BodyBean.DatasBean.MarkbaseinfoBean getMarkbaseinfo() {
            return markbaseinfo;
        }

        public MarkcontractBean getMarkcontract() {
            return markcontract;
        }

        public String getName() {
            return name;
        }

        public String getOwelist_num() {
            return owelist_num;
        }

        public String getOwelist_price() {
            return owelist_price;
        }

        public String getProvince() {
            return province;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public String getSid() {
            return sid;
        }

        public String getSign_num() {
            return sign_num;
        }

        public String getSup_supplier_id() {
            return sup_supplier_id;
        }

        public String getTaxpayer_code() {
            return taxpayer_code;
        }

        public String getTel() {
            return tel;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getType() {
            return type;
        }

        public List<classifyBean> getType_list() {
            return type_list;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getWhitelist() {
            return whitelist;
        }

        public String getWl_id() {
            return wl_id;
        }

        public String getWxpay_account() {
            return wxpay_account;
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

        public static class MarkcontractBean implements Serializable {

            private String contract_mobile;
            private String contract_name;
            private String contract_station;

            public String getContract_mobile() {
                return contract_mobile;
            }

            public String getContract_name() {
                return contract_name;
            }

            public String getContract_station() {
                return contract_station;
            }
        }
    }

    public static class classifyBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
