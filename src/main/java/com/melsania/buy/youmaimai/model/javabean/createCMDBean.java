package com.melsania.buy.youmaimai.model.javabean;

public class createCMDBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private CMDBDatasBean datas;

        public CMDBDatasBean getDatas() {
            return datas;
        }
    }
}
