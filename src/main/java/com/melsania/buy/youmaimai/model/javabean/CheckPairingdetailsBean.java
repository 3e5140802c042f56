package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class CheckPairingdetailsBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String bid;
            private String goods_name;
            private String id;
            private String isCanclepari;
            private String name;
            private String sid;

            public String getBid() {
                return bid;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getId() {
                return id;
            }

            public String getIsCanclepari() {
                return isCanclepari;
            }

            public void setIsCanclepari(String isCanclepari) {
                this.isCanclepari = isCanclepari;
            }

            public String getName() {
                return name;
            }

            public String getSid() {
                return sid;
            }
        }
    }
}
