package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class getNeedListBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private String add_time;
        private String id;
        private int state;

        public String getAdd_time() {
            return add_time;
        }

        public String getId() {
            return id;
        }

        public int getState() {
            return state;
        }
    }
}
