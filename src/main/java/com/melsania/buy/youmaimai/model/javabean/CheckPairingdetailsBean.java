package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class CheckPairingdetailsBean {

    private CheckPairingdetailsBean.BodyBean body;
    private HeadBean head;

    public CheckPairingdetailsBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<CheckPairingdetailsBean.BodyBean.DatasBean> datas;

        public List<CheckPairingdetailsBean.BodyBean.DatasBean> getDatas() {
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
