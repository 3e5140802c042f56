package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;

public class UserRongInfoBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {

        private String code;
        private String is_avatar;
        private String is_close_chat;
        private String is_contract;
        private String is_invisible;
        private String is_look_order;
        private String is_look_order_price;
        private String is_look_receive;
        private String is_look_repayment;
        private String name;
        private String nick_name;
        private String r_head_img;
        private String station_name;
        private String telphone;
        private String user_name;

        public String getCode() {
            return code;
        }

        public String getIs_avatar() {
            return is_avatar;
        }

        public String getIs_close_chat() {
            return is_close_chat;
        }

        public String getIs_contract() {
            return is_contract;
        }

        public String getIs_invisible() {
            return is_invisible;
        }

        public String getIs_look_order() {
            return is_look_order;
        }

        public String getIs_look_order_price() {
            return is_look_order_price;
        }

        public String getIs_look_receive() {
            return is_look_receive;
        }

        public String getIs_look_repayment() {
            return is_look_repayment;
        }

        public String getName() {
            return name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getR_head_img() {
            return r_head_img;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
