package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class PointsLogListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<Data> datas;
        private String total_points;

        public List<Data> getDatas() {
            return datas;
        }

        public String getTotal_points() {
            return total_points;
        }

        public static class Data {

            private String add_time;
            private String content;
            private String points;
            private String state;

            public String getAdd_time() {
                return add_time;
            }

            public String getContent() {
                return content;
            }

            public String getPoints() {
                return points;
            }

            public String getState() {
                return state;
            }
        }
    }
}
