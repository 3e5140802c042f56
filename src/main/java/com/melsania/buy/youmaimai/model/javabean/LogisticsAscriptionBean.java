/*
 * Pairs a sales-side and a purchase-side carrier bean, each with its own int flag kept on the
 * outer object. Each carrier bean holds a dimension id string and a list of entries, and each
 * entry has an int flag, an id and a name. The two sides use separate but identically shaped
 * classes, so an entry list from one side cannot be assigned to the other without copying fields.
 * Every class has a no-arg constructor and an all-fields constructor, and every accessor stores
 * and returns references as given.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class LogisticsAscriptionBean {

    /**
     * Both flags default to 0 from the no-arg constructor. Nothing ties a flag to whether its
     * carrier bean is null.
     */
    private int salesCarrierFlag;
    private int purchaseCarrierFlag;
    private SalesCarrierBean salesCarrier;
    private PurchaseCarrierBean purchaseCarrier;

    /**
     * Leaves both flags 0 and both carrier beans null, so getSalesCarrier() needs a null check
     * before use.
     */
    public LogisticsAscriptionBean() {
    }

    /**
     * Stores the given beans by reference with no null or value checks. Later changes to those
     * objects show through this instance.
     */
    public LogisticsAscriptionBean(int salesCarrierFlag, int purchaseCarrierFlag, SalesCarrierBean salesCarrier, PurchaseCarrierBean purchaseCarrier) {
        this.salesCarrierFlag = salesCarrierFlag;
        this.purchaseCarrierFlag = purchaseCarrierFlag;
        this.salesCarrier = salesCarrier;
        this.purchaseCarrier = purchaseCarrier;
    }

    public int getSalesCarrierFlag() {
        return salesCarrierFlag;
    }

    public void setSalesCarrierFlag(int salesCarrierFlag) {
        this.salesCarrierFlag = salesCarrierFlag;
    }

    public int getPurchaseCarrierFlag() {
        return purchaseCarrierFlag;
    }

    public void setPurchaseCarrierFlag(int purchaseCarrierFlag) {
        this.purchaseCarrierFlag = purchaseCarrierFlag;
    }

    public SalesCarrierBean getSalesCarrier() {
        return salesCarrier;
    }

    public void setSalesCarrier(SalesCarrierBean salesCarrier) {
        this.salesCarrier = salesCarrier;
    }

    public PurchaseCarrierBean getPurchaseCarrier() {
        return purchaseCarrier;
    }

    public void setPurchaseCarrier(PurchaseCarrierBean purchaseCarrier) {
        this.purchaseCarrier = purchaseCarrier;
    }

    public static class SalesCarrierBean {

        private String show_sdimension_id;
        private List<ShowSArrBean> show_s_arr;

        public SalesCarrierBean() {
        }

        /**
         * Keeps the list reference as passed, so the caller and this bean share one list.
         */
        public SalesCarrierBean(String show_sdimension_id, List<ShowSArrBean> show_s_arr) {
            this.show_sdimension_id = show_sdimension_id;
            this.show_s_arr = show_s_arr;
        }

        public String getShow_sdimension_id() {
            return show_sdimension_id;
        }

        public void setShow_sdimension_id(String show_sdimension_id) {
            this.show_sdimension_id = show_sdimension_id;
        }

        public List<ShowSArrBean> getShow_s_arr() {
            return show_s_arr;
        }

        public void setShow_s_arr(List<ShowSArrBean> show_s_arr) {
            this.show_s_arr = show_s_arr;
        }

        /**
         * Has the same fields as ShowBArrBean yet is a distinct type, so List<ShowSArrBean> and
         * List<ShowBArrBean> are not assignable to each other.
         */
        public static class ShowSArrBean {

            private int flag;
            private String id;
            private String name;

            public ShowSArrBean() {
            }

            /**
             * Sets all three fields at once. Through the no-arg constructor instead, flag reads 0
             * and id and name read null.
             */
            public ShowSArrBean(int flag, String id, String name) {
                this.flag = flag;
                this.id = id;
                this.name = name;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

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

    public static class PurchaseCarrierBean {

        private String show_bdimension_id;
        private List<ShowBArrBean> show_b_arr;

        public PurchaseCarrierBean() {
        }

        /**
         * Like the sales-side constructor, keeps the passed list reference without copying it.
         */
        public PurchaseCarrierBean(String show_bdimension_id, List<ShowBArrBean> show_b_arr) {
            this.show_bdimension_id = show_bdimension_id;
            this.show_b_arr = show_b_arr;
        }

        public String getShow_bdimension_id() {
            return show_bdimension_id;
        }

        public void setShow_bdimension_id(String show_bdimension_id) {
            this.show_bdimension_id = show_bdimension_id;
        }

        public List<ShowBArrBean> getShow_b_arr() {
            return show_b_arr;
        }

        public void setShow_b_arr(List<ShowBArrBean> show_b_arr) {
            this.show_b_arr = show_b_arr;
        }

        public static class ShowBArrBean {

            private int flag;
            private String id;
            private String name;

            public ShowBArrBean() {
            }

            /**
             * Mirrors ShowSArrBean's constructor: fields are assigned as given, and null is
             * allowed for id and name.
             */
            public ShowBArrBean(int flag, String id, String name) {
                this.flag = flag;
                this.id = id;
                this.name = name;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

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
