package com.melsania.buy.youmaimai.model.javabean;

public class PointsLogListBean {

    private PointsLogListBean.BodyBean body;
    private HeadBean head;

    public PointsLogListBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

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
