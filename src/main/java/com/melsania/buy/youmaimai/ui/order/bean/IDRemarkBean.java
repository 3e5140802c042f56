package com.melsania.buy.youmaimai.ui.order.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class IDRemarkBean implements Serializable {
    private Body body;
    private HeadBean head;

    public Body getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class Body implements Serializable {
        private String add_time;
        private String person_name;
        private String remark;
        private String station_name;
        private String user_shortname;

        public String getAdd_time() {
            return add_time;
        }

        public String getPerson_name() {
            return person_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getUser_shortname() {
            return user_shortname;
        }
    }
}
