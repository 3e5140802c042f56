package com.melsania.buy.youmaimai.model.javabean;

public class GetImageTypeList {

    private GetImageTypeList.BodyBean body;
    private HeadBean head;

    public GetImageTypeList.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private GetImageTypeList.BodyBean.DatasBean datas;

        public GetImageTypeList.BodyBean.DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
