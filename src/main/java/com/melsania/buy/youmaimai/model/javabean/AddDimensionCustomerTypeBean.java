package com.melsania.buy.youmaimai.model.javabean;

public class AddDimensionCustomerTypeBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private DatasBean datas;

        public DatasBean getDatas() {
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
