package com.melsania.buy.youmaimai.model.javabean;

import java.util.ArrayList;

public class GetMyFriendListBean {

    private ArrayList<BodyBean> body;
    private String error;

    public ArrayList<BodyBean> getBody() {
        return body;
    }

    public String getError() {
        return error;
    }

    public static class BodyBean {

        private String is_docker;
        private String is_truck;
        private String p_id;
        private String p_name;
        private String p_tel;

        public String getIs_docker() {
            return is_docker;
        }

        public String getIs_truck() {
            return is_truck;
        }

        public String getP_id() {
            return p_id;
        }

        public String getP_name() {
            return p_name;
        }

        public String getP_tel() {
            return p_tel;
        }
    }
}
