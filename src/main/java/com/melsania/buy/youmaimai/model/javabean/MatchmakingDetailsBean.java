package com.melsania.buy.youmaimai.model.javabean;

public class MatchmakingDetailsBean {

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

            private String client_sum;
            private String id;
            private String name;
            private String supplier_sum;

            public String getClient_sum() {
                return client_sum;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSupplier_sum() {
                return supplier_sum;
            }
        }
    }
}
