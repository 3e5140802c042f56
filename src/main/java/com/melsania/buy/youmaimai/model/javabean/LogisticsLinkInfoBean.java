package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class LogisticsLinkInfoBean {

    private LogisticsLinkInfoBean.CarrierJsonBean carrierJson;
    private String logisticsName;
    private String subjectName;

    public LogisticsLinkInfoBean.CarrierJsonBean getCarrierJson() {
        return carrierJson;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public static class CarrierJsonBean {

        private LogisticsLinkInfoBean.CarrierJsonBean.PurchaseCarrierBean purchaseCarrier;
        private int purchaseCarrierFlag;
        private LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean salesCarrier;
        private int salesCarrierFlag;

        public LogisticsLinkInfoBean.CarrierJsonBean.PurchaseCarrierBean getPurchaseCarrier() {
            return purchaseCarrier;
        }

        public int getPurchaseCarrierFlag() {
            return purchaseCarrierFlag;
        }

        public LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean getSalesCarrier() {
            return salesCarrier;
        }

        public int getSalesCarrierFlag() {
            return salesCarrierFlag;
        }

        public static class PurchaseCarrierBean {

            private List<LogisticsLinkInfoBean.CarrierJsonBean.PurchaseCarrierBean.ShowBArrBean> show_b_arr;
            private String show_bdimension_id;

            public List<LogisticsLinkInfoBean.CarrierJsonBean.PurchaseCarrierBean.ShowBArrBean> getShow_b_arr() {
                return show_b_arr;
            }

            public String getShow_bdimension_id() {
                return show_bdimension_id;
            }

            public static class ShowBArrBean {

                private int flag;
                private String id;
                private String name;

                public int getFlag() {
                    return flag;
                }

                public void setFlag(int flag) {
                    this.flag = flag;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }

        public static class SalesCarrierBean {

            private List<LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean.ShowSArrBean> show_s_arr;
            private String show_sdimension_id;

            public List<LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean.ShowSArrBean> getShow_s_arr() {
                return show_s_arr;
            }

            public String getShow_sdimension_id() {
                return show_sdimension_id;
            }

            public static class ShowSArrBean {

                private int flag;
                private String id;
                private String name;

                public int getFlag() {
                    return flag;
                }

                public void setFlag(int flag) {
                    this.flag = flag;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
