/*
 * Holds one response for a goods item's cost breakdown: a HeadBean header plus a BodyBean body,
 * each read and written through plain getters and setters. BodyBean keeps up to three cost
 * entries, named first, second and third. Each entry has small and big cost prices, a count and a
 * batch value. The body also holds unit data, a total count and two average prices. Nothing is
 * computed or validated here, so the values are exactly what was set.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

/**
 * Marked Serializable; head and body start null and stay null if never set, so callers must check
 * both before use.
 */
public class BatchCostDetailListBean implements Serializable {

    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }


    /**
     * Static nested, so instances need no enclosing BatchCostDetailListBean and can be built and
     * set independently.
     */
    public static class BodyBean {
        /**
         * Every field but the two averages is a String, even the prices and counts, so numeric use
         * needs parsing that handles null, empty or non-numeric text.
         */
        private String id;
        private String change_num;
        private String big_unit;
        private String name;
        private String small_unit;
        private String big_unit_name;
        private String small_unit_name;
        /**
         * By naming, the unsuffixed small and big prices go with first_cost_num, while the _second
         * and _third price pairs go with the second and third counts.
         */
        private String small_cost_price;
        private String big_cost_price;
        private String first_cost_num;
        private String small_cost_price_second;
        private String big_cost_price_second;
        private String second_cost_num;
        private String small_cost_price_third;
        private String big_cost_price_third;
        private String third_cost_num;
        /**
         * The three batch fields match the three cost entries by their first, second and third
         * prefixes; entries that are never set leave their fields null.
         */
        private String first_cost_batch;
        private String second_cost_batch;
        private String third_cost_batch;
        /**
         * Stored as given; nothing here checks it against the first, second and third counts.
         */
        private String cost_total_num;
        /**
         * Primitive doubles default to 0.0, so an average that was never set cannot be told apart
         * from a real zero.
         */
        private double small_average_price;
        private double big_average_price;

        /**
         * Setters store the argument as is, null included, and getters return it unchanged; no
         * trimming, parsing or range check happens anywhere in this class.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getChange_num() {
            return change_num;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }

        public String getBig_unit() {
            return big_unit;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }

        public String getSmall_unit() {
            return small_unit;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setSmall_cost_price(String small_cost_price) {
            this.small_cost_price = small_cost_price;
        }

        public String getSmall_cost_price() {
            return small_cost_price;
        }

        public void setBig_cost_price(String big_cost_price) {
            this.big_cost_price = big_cost_price;
        }

        public String getBig_cost_price() {
            return big_cost_price;
        }

        public void setFirst_cost_num(String first_cost_num) {
            this.first_cost_num = first_cost_num;
        }

        public String getFirst_cost_num() {
            return first_cost_num;
        }

        public void setSmall_cost_price_second(String small_cost_price_second) {
            this.small_cost_price_second = small_cost_price_second;
        }

        public String getSmall_cost_price_second() {
            return small_cost_price_second;
        }

        public void setBig_cost_price_second(String big_cost_price_second) {
            this.big_cost_price_second = big_cost_price_second;
        }

        public String getBig_cost_price_second() {
            return big_cost_price_second;
        }

        public void setSecond_cost_num(String second_cost_num) {
            this.second_cost_num = second_cost_num;
        }

        public String getSecond_cost_num() {
            return second_cost_num;
        }

        public void setSmall_cost_price_third(String small_cost_price_third) {
            this.small_cost_price_third = small_cost_price_third;
        }

        public String getSmall_cost_price_third() {
            return small_cost_price_third;
        }

        public void setBig_cost_price_third(String big_cost_price_third) {
            this.big_cost_price_third = big_cost_price_third;
        }

        public String getBig_cost_price_third() {
            return big_cost_price_third;
        }

        public void setThird_cost_num(String third_cost_num) {
            this.third_cost_num = third_cost_num;
        }

        public String getThird_cost_num() {
            return third_cost_num;
        }

        public void setFirst_cost_batch(String first_cost_batch) {
            this.first_cost_batch = first_cost_batch;
        }

        public String getFirst_cost_batch() {
            return first_cost_batch;
        }

        public void setSecond_cost_batch(String second_cost_batch) {
            this.second_cost_batch = second_cost_batch;
        }

        public String getSecond_cost_batch() {
            return second_cost_batch;
        }

        public void setThird_cost_batch(String third_cost_batch) {
            this.third_cost_batch = third_cost_batch;
        }

        public String getThird_cost_batch() {
            return third_cost_batch;
        }

        public void setCost_total_num(String cost_total_num) {
            this.cost_total_num = cost_total_num;
        }

        public String getCost_total_num() {
            return cost_total_num;
        }

        /**
         * Takes a double, unlike the String setters, so this average arrives already numeric.
         */
        public void setSmall_average_price(double small_average_price) {
            this.small_average_price = small_average_price;
        }

        public double getSmall_average_price() {
            return small_average_price;
        }

        public void setBig_average_price(double big_average_price) {
            this.big_average_price = big_average_price;
        }

        /**
         * Returns 0.0 when never set.
         */
        public double getBig_average_price() {
            return big_average_price;
        }
    }
}
