package com.melsania.buy.youmaimai.model.javabean;

public class GetTypeListAndSetBean {

    private GetTypeListAndSetBean.BodyBean body;
    private HeadBean head;

    public GetTypeListAndSetBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private GetTypeListAndSetBean.BodyBean.DatasBean datas;

        public GetTypeListAndSetBean.BodyBean.DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean {
        }
    }
}
