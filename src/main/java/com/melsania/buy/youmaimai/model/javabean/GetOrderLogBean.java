package com.melsania.buy.youmaimai.model.javabean;

public class GetOrderLogBean {

    private GetOrderLogBean.BodyBean body;
    private HeadBean head;

    public GetOrderLogBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private GetOrderLogBean.BodyBean.DatasBean datas;

        public GetOrderLogBean.BodyBean.DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String add_time;
            private String remark;

            public String getAdd_time() {
                return add_time;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
