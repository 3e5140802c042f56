package com.melsania.buy.youmaimai.model.javabean;

public class GetTruckTypeListBean {

    private GetTruckTypeListBean.BodyBean body;
    private HeadBean head;

    public GetTruckTypeListBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        public static class DatasBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
