package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class MyInviteListBean {

    private List<Body> body;
    private HeadBean head;

    public List<Body> getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class Body {

        private String friend_id;
        private String group_status;
        private String if_app_login;
        private String is_pay;
        private String name;
        private String region_fate;
        private String region_time;
        private String supplier_name;

        public String getFriend_id() {
            return friend_id;
        }

        public String getGroup_status() {
            return group_status;
        }

        public String getIf_app_login() {
            return if_app_login;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public String getName() {
            return name;
        }

        public String getRegion_fate() {
            return region_fate;
        }

        public String getRegion_time() {
            return region_time;
        }

        public String getSupplier_name() {
            return supplier_name;
        }
    }
}
