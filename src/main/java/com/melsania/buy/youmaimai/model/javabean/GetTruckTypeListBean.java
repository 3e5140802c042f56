package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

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

        private List<GetTruckTypeListBean.BodyBean.DatasBean> datas;

        public List<GetTruckTypeListBean.BodyBean.DatasBean> getDatas() {
            return datas;
        }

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
