package com.melsania.buy.youmaimai.model.javabean;

public class GetWorkerDate {

    private GetWorkerDate.BodyBean body;
    private HeadBean head;

    public GetWorkerDate.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private GetWorkerDate.BodyBean.DatasBean datas;

        public GetWorkerDate.BodyBean.DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean {
        }
    }
}
