package com.melsania.buy.youmaimai.model.javabean;

public class UpdateDateBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String station_id;
        private String list_time;

        public String getStation_id() {
            return station_id;
        }

        public String getList_time() {
            return list_time;
        }
    }
}
