package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class getStationList {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String id;
            private String station_name;

            public String getId() {
                return id;
            }

            public String getStation_name() {
                return station_name;
            }
        }
    }
}
