package com.melsania.buy.youmaimai.model.javabean;

public class NewDimensionBean {

    private NewDimensionBean.BodyBean body;
    private HeadBean head;

    public NewDimensionBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private NewDimensionBean.BodyBean.DatasBean datas;

        public NewDimensionBean.BodyBean.DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean {
        }
    }
}
