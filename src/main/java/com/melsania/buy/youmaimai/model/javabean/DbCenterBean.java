/*
 * Maps a statistics response whose datas object holds counts and money totals for sold, returned,
 * lost and over goods, plus order and receipt figures. Every value is kept as a String, as the "0"
 * values in the sample show, so callers parse before doing arithmetic. The outer class only wraps
 * that single datas object.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class DbCenterBean {

    /**
     * datas : {"sold_goods_num_all":"0","over_moneyCount":"0","receive_moneyCount":"0","return_goods_num_all":"0","return_moneyCount":"0","lose_goods_num_all":"0","sold_moneyCount":"0","over_goods_num_all":"0","list_num":"0","lose_moneyCount":"0"}
     */

    private DatasBean datas;

    /**
     * Returns null when the response carried no datas object, so check it before reading any
     * count.
     */
    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * A flat set of sixteen string fields with getters and setters. None has a default, so any key
     * missing from the response stays null rather than "0".
     */
    public static class DatasBean {
        /**
         * sold_goods_num_all : 0
         * over_moneyCount : 0
         * receive_moneyCount : 0
         * return_goods_num_all : 0
         * return_moneyCount : 0
         * lose_goods_num_all : 0
         * sold_moneyCount : 0
         * over_goods_num_all : 0
         * list_num : 0
         * lose_moneyCount : 0
         */

        private String sold_goods_num_all;
        /**
         * Money values are text as well, so a value like "12.50" needs Double or BigDecimal
         * parsing, and parsing null or "" throws.
         */
        private String over_moneyCount;
        private String receive_moneyCount;
        private String return_goods_num_all;
        private String return_moneyCount;
        private String lose_goods_num_all;
        private String sold_moneyCount;
        private String over_goods_num_all;
        private String list_num;
        private String lose_moneyCount;
        /**
         * These six fields do not appear in the sample payload above, so for that sample they stay
         * null while the ten listed keys read "0".
         */
        private String moneyCount;
        private String receive_list_num;
        /**
         * Each _sz count sits beside the _all count of the same kind (sold, return, lose, over);
         * the class keeps them as independent strings and checks nothing between them.
         */
        private String sold_goods_num_sz;
        private String return_goods_num_sz;
        private String lose_goods_num_sz;
        private String over_goods_num_sz;

        public String getSold_goods_num_sz() {
            return sold_goods_num_sz;
        }

        public void setSold_goods_num_sz(String sold_goods_num_sz) {
            this.sold_goods_num_sz = sold_goods_num_sz;
        }

        public String getReturn_goods_num_sz() {
            return return_goods_num_sz;
        }

        public void setReturn_goods_num_sz(String return_goods_num_sz) {
            this.return_goods_num_sz = return_goods_num_sz;
        }

        public String getLose_goods_num_sz() {
            return lose_goods_num_sz;
        }

        public void setLose_goods_num_sz(String lose_goods_num_sz) {
            this.lose_goods_num_sz = lose_goods_num_sz;
        }

        public String getOver_goods_num_sz() {
            return over_goods_num_sz;
        }

        public void setOver_goods_num_sz(String over_goods_num_sz) {
            this.over_goods_num_sz = over_goods_num_sz;
        }

        public String getList_num() {
            return list_num;
        }

        public void setList_num(String list_num) {
            this.list_num = list_num;
        }

        /**
         * Returns moneyCount as stored; it is its own key, separate from prefixed totals such as
         * sold_moneyCount, and is not a sum computed here.
         */
        public String getMoneyCount() {
            return moneyCount;
        }

        public void setMoneyCount(String moneyCount) {
            this.moneyCount = moneyCount;
        }

        public String getSold_moneyCount() {
            return sold_moneyCount;
        }

        public void setSold_moneyCount(String sold_moneyCount) {
            this.sold_moneyCount = sold_moneyCount;
        }

        public String getSold_goods_num_all() {
            return sold_goods_num_all;
        }

        public void setSold_goods_num_all(String sold_goods_num_all) {
            this.sold_goods_num_all = sold_goods_num_all;
        }

        public String getReceive_list_num() {
            return receive_list_num;
        }

        public void setReceive_list_num(String receive_list_num) {
            this.receive_list_num = receive_list_num;
        }

        public String getReceive_moneyCount() {
            return receive_moneyCount;
        }

        public void setReceive_moneyCount(String receive_moneyCount) {
            this.receive_moneyCount = receive_moneyCount;
        }

        public String getReturn_moneyCount() {
            return return_moneyCount;
        }

        public void setReturn_moneyCount(String return_moneyCount) {
            this.return_moneyCount = return_moneyCount;
        }

        public String getReturn_goods_num_all() {
            return return_goods_num_all;
        }

        public void setReturn_goods_num_all(String return_goods_num_all) {
            this.return_goods_num_all = return_goods_num_all;
        }

        public String getLose_moneyCount() {
            return lose_moneyCount;
        }

        public void setLose_moneyCount(String lose_moneyCount) {
            this.lose_moneyCount = lose_moneyCount;
        }

        public String getLose_goods_num_all() {
            return lose_goods_num_all;
        }

        public void setLose_goods_num_all(String lose_goods_num_all) {
            this.lose_goods_num_all = lose_goods_num_all;
        }

        public String getOver_moneyCount() {
            return over_moneyCount;
        }

        public void setOver_moneyCount(String over_moneyCount) {
            this.over_moneyCount = over_moneyCount;
        }

        public String getOver_goods_num_all() {
            return over_goods_num_all;
        }

        public void setOver_goods_num_all(String over_goods_num_all) {
            this.over_goods_num_all = over_goods_num_all;
        }
    }
}
