package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;

public class StaffInfoBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {

        private String address;
        private String birth;
        private String cardNo;
        private String card_burl;
        private String card_furl;
        private String customerNum;
        private String customer_dimension;
        private String customer_type;
        private String gender;
        private String head_url;
        private String id;
        private String if_operator;
        private String if_pass;
        private String if_real_operator;
        private String if_show;
        private String is_bind;
        private String is_customer_order;
        private String is_forbid;
        private String is_order_aging;
        private String logistics_dimension;
        private String logistics_type;
        private String name;
        private String order_aging;
        private String owner_name;
        private String owner_shortname;
        private String station;
        private String stationType;
        private String station_name;
        private String supplier_dimension;
        private String supplier_type;
        private String tel;
        private String user_code;
        private String work_sign;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCard_burl() {
            return card_burl;
        }

        public String getCard_furl() {
            return card_furl;
        }

        public String getCustomerNum() {
            return customerNum;
        }

        public String getCustomer_dimension() {
            return customer_dimension;
        }

        public String getCustomer_type() {
            return customer_type;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getId() {
            return id;
        }

        public String getIf_operator() {
            return if_operator;
        }

        public String getIf_pass() {
            return if_pass;
        }

        public String getIf_real_operator() {
            return if_real_operator;
        }

        public String getIf_show() {
            return if_show;
        }

        public String getIs_bind() {
            return is_bind;
        }

        public String getIs_customer_order() {
            return is_customer_order;
        }

        public String getIs_forbid() {
            return is_forbid;
        }

        public String getIs_order_aging() {
            return is_order_aging;
        }

        public String getLogistics_dimension() {
            return logistics_dimension;
        }

        public String getLogistics_type() {
            return logistics_type;
        }

        public String getName() {
            return name;
        }

        public String getOrder_aging() {
            return order_aging;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getOwner_shortname() {
            return owner_shortname;
        }

        public String getStation() {
            return station;
        }

        public String getStationType() {
            return stationType;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getSupplier_dimension() {
            return supplier_dimension;
        }

        public String getSupplier_type() {
            return supplier_type;
        }

        public String getTel() {
            return tel;
        }

        public String getUser_code() {
            return user_code;
        }

        public String getWork_sign() {
            return work_sign;
        }
    }
}
