package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class LoginUserInfo {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String admin_contract_type;
        private String applets_show;
        private String avatarUrl;
        private String bid;
        private String bill_total_fee;
        private String company_name;
        private String company_short_name;
        private String customer_type_id;
        private String font_settings;
        private String head_url;
        private String if_packGoods_rounding;
        private String imperson_id;
        private String is_add_quickly_goods;
        private String is_customer_admin;
        private String is_first_login;
        private String is_open_store;
        private String is_owner_type;
        private String is_receivable;
        private String is_shopping;
        private String is_sup_admin;
        private String language_show;
        private String mobile;
        private String model_linefeed;
        private String nogoodsps;
        private String orderNum;
        private String owner_id;
        private String person_id;
        private String person_name;
        private String person_tel;
        private String printDeTop;
        private String r_head_img;
        private String saleOrderBuyTel;
        private String show_paycode;
        private String sid;
        private String spec_show;
        private String standby_tel;
        private String station;
        private String stationType;
        private String stock_show;
        private String store_if_open_account;
        private String sup_id;
        private String supplier_type_id;
        private String tel_flag;
        private String token;
        private String type;
        private String userName;
        private String user_name;
        private String voicebroadcast;
        private String wl_id;
        private String work_type;
        private String zh_type;
        private List<DatasBean> datas;

        public String getAdmin_contract_type() {
            return admin_contract_type;
        }

        public String getApplets_show() {
            return applets_show;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getBid() {
            return bid;
        }

        public String getBill_total_fee() {
            return bill_total_fee;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_short_name() {
            return company_short_name;
        }

        public String getCustomer_type_id() {
            return customer_type_id;
        }

        public String getFont_settings() {
            return font_settings;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getIf_packGoods_rounding() {
            return if_packGoods_rounding;
        }

        public String getImperson_id() {
            return imperson_id;
        }

        public String getIs_add_quickly_goods() {
            return is_add_quickly_goods;
        }

        public String getIs_customer_admin() {
            return is_customer_admin;
        }

        public String getIs_first_login() {
            return is_first_login;
        }

        public String getIs_open_store() {
            return is_open_store;
        }

        public String getIs_owner_type() {
            return is_owner_type;
        }

        public String getIs_receivable() {
            return is_receivable;
        }

        public String getIs_shopping() {
            return is_shopping;
        }

        public String getIs_sup_admin() {
            return is_sup_admin;
        }

        public String getLanguage_show() {
            return language_show;
        }

        public String getMobile() {
            return mobile;
        }

        public String getModel_linefeed() {
            return model_linefeed;
        }

        public String getNogoodsps() {
            return nogoodsps;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public String getPerson_id() {
            return person_id;
        }

        public String getPerson_name() {
            return person_name;
        }

        public String getPerson_tel() {
            return person_tel;
        }

        public String getPrintDeTop() {
            return printDeTop;
        }

        public String getR_head_img() {
            return r_head_img;
        }

        public String getSaleOrderBuyTel() {
            return saleOrderBuyTel;
        }

        public String getShow_paycode() {
            return show_paycode;
        }

        public String getSid() {
            return sid;
        }

        public String getSpec_show() {
            return spec_show;
        }

        public String getStandby_tel() {
            return standby_tel;
        }

        public String getStation() {
            return station;
        }

        public String getStationType() {
            return stationType;
        }

        public String getStock_show() {
            return stock_show;
        }

        public String getStore_if_open_account() {
            return store_if_open_account;
        }

        public String getSup_id() {
            return sup_id;
        }

        public String getSupplier_type_id() {
            return supplier_type_id;
        }

        public String getTel_flag() {
            return tel_flag;
        }

        public String getToken() {
            return token;
        }

        public String getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getVoicebroadcast() {
            return voicebroadcast;
        }

        public String getWl_id() {
            return wl_id;
        }

        public String getWork_type() {
            return work_type;
        }

        public String getZh_type() {
            return zh_type;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String mark_sup;
            private String person_id;
            private String tel;
            private String user_shortname;

            public String getMark_sup() {
                return mark_sup;
            }

            public String getPerson_id() {
                return person_id;
            }

            public String getTel() {
                return tel;
            }

            public String getUser_shortname() {
                return user_shortname;
            }
        }
    }
}
