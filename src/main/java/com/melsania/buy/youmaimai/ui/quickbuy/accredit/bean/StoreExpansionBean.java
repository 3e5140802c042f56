/*
 * Holds store extension settings as a head plus one body object. The body carries prepayment
 * options, a price spread, and first, second and present "fast" entries, all as Strings. Accessors
 * only read or assign, so values keep their supplied text and unset ones stay null.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

/**
 * 店铺扩展设置
 */
public class StoreExpansionBean {

    /**
     * HeadBean reference that this class never inspects or fills.
     */
    private HeadBean head;
    /**
     * Despite the DatasBean name this is a single object, not a list; it is null until setBody
     * runs.
     */
    private DatasBean body;

    public DatasBean getBody() {
        return body;
    }

    public void setBody(DatasBean body) {
        this.body = body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public static class DatasBean {

        /**
         * The prepayment fields are independent text; nothing ties status, time and type together
         * or checks them.
         */
        private String prepayment_status;
        private String prepayment_time;
        /**
         * Stored raw; any arithmetic with it needs parsing first, e.g. new BigDecimal("1.50").
         */
        private String price_spread;
        private String second_fast_num;
        private String present_fast_num;
        private String present_fast_time;
        private String present_fast_type;
        private String prepayment_type;
        /**
         * First and second entries each have num, price and time, while present has num, time and
         * type but no price. No ordering is enforced between them, so second_fast_num may be lower
         * than first_fast_num.
         */
        private String first_fast_price;
        private String first_fast_num;
        private String second_fast_price;
        private String first_fast_time;
        private String second_fast_time;


        public String getPrepayment_type() {
            return prepayment_type;
        }

        public void setPrepayment_type(String prepayment_type) {
            this.prepayment_type = prepayment_type;
        }

        public String getPrepayment_status() {
            return prepayment_status;
        }

        public void setPrepayment_status(String prepayment_status) {
            this.prepayment_status = prepayment_status;
        }

        public String getPrepayment_time() {
            return prepayment_time;
        }

        public void setPrepayment_time(String prepayment_time) {
            this.prepayment_time = prepayment_time;
        }

        public String getPrice_spread() {
            return price_spread;
        }

        public void setPrice_spread(String price_spread) {
            this.price_spread = price_spread;
        }

        public String getSecond_fast_num() {
            return second_fast_num;
        }

        public void setSecond_fast_num(String second_fast_num) {
            this.second_fast_num = second_fast_num;
        }

        public String getPresent_fast_num() {
            return present_fast_num;
        }

        public void setPresent_fast_num(String present_fast_num) {
            this.present_fast_num = present_fast_num;
        }

        public String getPresent_fast_time() {
            return present_fast_time;
        }

        public void setPresent_fast_time(String present_fast_time) {
            this.present_fast_time = present_fast_time;
        }

        public String getPresent_fast_type() {
            return present_fast_type;
        }

        public void setPresent_fast_type(String present_fast_type) {
            this.present_fast_type = present_fast_type;
        }

        /**
         * Returns the stored String unchanged, as every accessor here does, so "5.0" and "5" stay
         * unequal under equals.
         */
        public String getFirst_fast_price() {
            return first_fast_price;
        }

        public void setFirst_fast_price(String first_fast_price) {
            this.first_fast_price = first_fast_price;
        }

        public String getFirst_fast_num() {
            return first_fast_num;
        }

        public void setFirst_fast_num(String first_fast_num) {
            this.first_fast_num = first_fast_num;
        }

        public String getSecond_fast_price() {
            return second_fast_price;
        }

        public void setSecond_fast_price(String second_fast_price) {
            this.second_fast_price = second_fast_price;
        }

        public String getFirst_fast_time() {
            return first_fast_time;
        }

        public void setFirst_fast_time(String first_fast_time) {
            this.first_fast_time = first_fast_time;
        }

        public String getSecond_fast_time() {
            return second_fast_time;
        }

        public void setSecond_fast_time(String second_fast_time) {
            this.second_fast_time = second_fast_time;
        }
    }
}
