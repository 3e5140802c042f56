package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class LogisticsLinkInfoBean {

    private CarrierJsonBean carrierJson;
    private String logisticsName;
    private String subjectName;

    public CarrierJsonBean getCarrierJson() {
        return carrierJson;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public static class CarrierJsonBean {

        private PurchaseCarrierBean purchaseCarrier;
        private int purchaseCarrierFlag;
        private SalesCarrierBean salesCarrier;
        private int salesCarrierFlag;

        public PurchaseCarrierBean getPurchaseCarrier() {
            return purchaseCarrier;
        }

        public int getPurchaseCarrierFlag() {
            return purchaseCarrierFlag;
        }

        public SalesCarrierBean getSalesCarrier() {
            return salesCarrier;
        }

        public int getSalesCarrierFlag() {
            return salesCarrierFlag;
        }

        public static class PurchaseCarrierBean {

            private List<ShowBArrBean> show_b_arr;
            private String show_bdimension_id;

            public List<ShowBArrBean> getShow_b_arr() {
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

            private List<ShowSArrBean> show_s_arr;
            private String show_sdimension_id;

            public List<ShowSArrBean> getShow_s_arr() {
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
