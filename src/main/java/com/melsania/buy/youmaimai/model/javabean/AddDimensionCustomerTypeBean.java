package com.melsania.buy.youmaimai.model.javabean;

public class AddDimensionCustomerTypeBean {

    private AddDimensionCustomerTypeBean.BodyBean body;
    private HeadBean head;

    public AddDimensionCustomerTypeBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private AddDimensionCustomerTypeBean.BodyBean.DatasBean datas;

        public AddDimensionCustomerTypeBean.BodyBean.DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
