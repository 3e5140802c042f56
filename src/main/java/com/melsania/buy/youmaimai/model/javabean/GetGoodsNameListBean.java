package com.melsania.buy.youmaimai.model.javabean;

public class GetGoodsNameListBean {

    private GetGoodsNameListBean.BodyBean body;
    private HeadBean head;

    public GetGoodsNameListBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        public static class DatasBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
