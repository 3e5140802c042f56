/*
 * Pairs a HeadBean with a body of goods stock totals, all carried as strings. Body holds
 * out-of-store counts for sale, allocation, purchase return and lose, and in-store counts for
 * purchase, allocation, sale return and overflow, each as a big and small pair. It also holds
 * overall totals, a goods count, an id and a unit flag. Nothing here parses or checks values, so
 * readers get exactly what was set. Most count fields start as the empty string, while id,
 * goods_count and is_unit_size start as null.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

/**
 * Both parts are null until set, so a caller reading getBody().getCost_all() must check the body
 * first.
 */
public class GoodsReserveAllBean {
    private HeadBean head;
    private Body body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class Body {

        /**
         * Package-private with no initializer, so it stays null until setId, unlike the totals
         * below.
         */
        String id;

        /**
         * No default: getGoods_count returns null, not "", until it is set.
         */
        private String goods_count;

        private String is_unit_size;
        /**
         * Totals default to "", so their getters return a non-null string before anything is set.
         * But "" is not a number: parsing an unset value, for example Double.parseDouble(""),
         * throws NumberFormatException, so callers must test for empty first.
         */
        private String cost_all= "";
        private String goods_big_num_all= "";
        private String goods_small_num_all= "";
        private String goods_detail_logs_big_num_all= "";
        private String goods_detail_logs_small_num_all= "";



        /**
         * Out-of-store counts, one big/small pair per category. Each half is set on its own, so a
         * pair may have one half filled and the other still "".
         */
        private String out_store_big_num_sale= "";
        private String out_store_small_num_sale= "";
        private String out_store_big_num_allocation= "";
        private String out_store_small_num_allocation= "";
        private String out_store_big_num_purchase_return= "";
        private String out_store_small_num_purchase_return= "";
        private String out_store_big_num_lose= "";
        private String out_store_small_num_lose= "";
        /**
         * In-store counts mirror the out-of-store block, with the same pairing and defaults.
         */
        private String in_store_big_num_purchase= "";
        private String in_store_small_num_purchase= "";
        private String in_store_big_num_allocation= "";
        private String in_store_small_num_allocation= "";
        private String in_store_big_num_sale_return= "";
        private String in_store_small_num_sale_return= "";
        private String in_store_big_num_overflow= "";
        private String in_store_small_num_overflow= "";

        /**
         * Package-private, so code in this package can read it directly as well as through the
         * getter; it defaults to "" like the totals.
         */
        String bulk_num_all = "";

        /**
         * Returns the field as stored. After a setter call with null it returns null, despite the
         * "" default.
         */
        public String getBulk_num_all() {
            return bulk_num_all;
        }

        /**
         * No check is made: null or non-numeric text is stored as given.
         */
        public void setBulk_num_all(String bulk_num_all) {
            this.bulk_num_all = bulk_num_all;
        }

        public String getOut_store_big_num_sale() {
            return out_store_big_num_sale;
        }

        public void setOut_store_big_num_sale(String out_store_big_num_sale) {
            this.out_store_big_num_sale = out_store_big_num_sale;
        }

        public String getOut_store_small_num_sale() {
            return out_store_small_num_sale;
        }

        public void setOut_store_small_num_sale(String out_store_small_num_sale) {
            this.out_store_small_num_sale = out_store_small_num_sale;
        }

        public String getOut_store_big_num_allocation() {
            return out_store_big_num_allocation;
        }

        public void setOut_store_big_num_allocation(String out_store_big_num_allocation) {
            this.out_store_big_num_allocation = out_store_big_num_allocation;
        }

        public String getOut_store_small_num_allocation() {
            return out_store_small_num_allocation;
        }

        public void setOut_store_small_num_allocation(String out_store_small_num_allocation) {
            this.out_store_small_num_allocation = out_store_small_num_allocation;
        }

        public String getOut_store_big_num_purchase_return() {
            return out_store_big_num_purchase_return;
        }

        public void setOut_store_big_num_purchase_return(String out_store_big_num_purchase_return) {
            this.out_store_big_num_purchase_return = out_store_big_num_purchase_return;
        }

        public String getOut_store_small_num_purchase_return() {
            return out_store_small_num_purchase_return;
        }

        public void setOut_store_small_num_purchase_return(String out_store_small_num_purchase_return) {
            this.out_store_small_num_purchase_return = out_store_small_num_purchase_return;
        }

        public String getOut_store_big_num_lose() {
            return out_store_big_num_lose;
        }

        public void setOut_store_big_num_lose(String out_store_big_num_lose) {
            this.out_store_big_num_lose = out_store_big_num_lose;
        }

        public String getOut_store_small_num_lose() {
            return out_store_small_num_lose;
        }

        public void setOut_store_small_num_lose(String out_store_small_num_lose) {
            this.out_store_small_num_lose = out_store_small_num_lose;
        }

        public String getIn_store_big_num_purchase() {
            return in_store_big_num_purchase;
        }

        public void setIn_store_big_num_purchase(String in_store_big_num_purchase) {
            this.in_store_big_num_purchase = in_store_big_num_purchase;
        }

        public String getIn_store_small_num_purchase() {
            return in_store_small_num_purchase;
        }

        public void setIn_store_small_num_purchase(String in_store_small_num_purchase) {
            this.in_store_small_num_purchase = in_store_small_num_purchase;
        }

        public String getIn_store_big_num_allocation() {
            return in_store_big_num_allocation;
        }

        public void setIn_store_big_num_allocation(String in_store_big_num_allocation) {
            this.in_store_big_num_allocation = in_store_big_num_allocation;
        }

        public String getIn_store_small_num_allocation() {
            return in_store_small_num_allocation;
        }

        public void setIn_store_small_num_allocation(String in_store_small_num_allocation) {
            this.in_store_small_num_allocation = in_store_small_num_allocation;
        }

        public String getIn_store_big_num_sale_return() {
            return in_store_big_num_sale_return;
        }

        public void setIn_store_big_num_sale_return(String in_store_big_num_sale_return) {
            this.in_store_big_num_sale_return = in_store_big_num_sale_return;
        }

        public String getIn_store_small_num_sale_return() {
            return in_store_small_num_sale_return;
        }

        public void setIn_store_small_num_sale_return(String in_store_small_num_sale_return) {
            this.in_store_small_num_sale_return = in_store_small_num_sale_return;
        }

        public String getIn_store_big_num_overflow() {
            return in_store_big_num_overflow;
        }

        public void setIn_store_big_num_overflow(String in_store_big_num_overflow) {
            this.in_store_big_num_overflow = in_store_big_num_overflow;
        }

        public String getIn_store_small_num_overflow() {
            return in_store_small_num_overflow;
        }

        public void setIn_store_small_num_overflow(String in_store_small_num_overflow) {
            this.in_store_small_num_overflow = in_store_small_num_overflow;
        }

        /**
         * May return null, since goods_count has no default.
         */
        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        /**
         * The goods_detail_logs totals sit beside the goods totals as a separate big/small pair.
         * Nothing here relates one to the other, so the two may disagree.
         */
        public String getGoods_detail_logs_big_num_all() {
            return goods_detail_logs_big_num_all;
        }

        public void setGoods_detail_logs_big_num_all(String goods_detail_logs_big_num_all) {
            this.goods_detail_logs_big_num_all = goods_detail_logs_big_num_all;
        }

        public String getGoods_detail_logs_small_num_all() {
            return goods_detail_logs_small_num_all;
        }

        public void setGoods_detail_logs_small_num_all(String goods_detail_logs_small_num_all) {
            this.goods_detail_logs_small_num_all = goods_detail_logs_small_num_all;
        }

        /**
         * Returned as stored; a value like "12.50" stays text, so any arithmetic needs parsing by
         * the caller.
         */
        public String getCost_all() {
            return cost_all;
        }

        public void setCost_all(String cost_all) {
            this.cost_all = cost_all;
        }

        /**
         * The big and small goods totals are set and read separately; nothing here combines them
         * into one figure.
         */
        public String getGoods_big_num_all() {
            return goods_big_num_all;
        }

        public void setGoods_big_num_all(String goods_big_num_all) {
            this.goods_big_num_all = goods_big_num_all;
        }

        public String getGoods_small_num_all() {
            return goods_small_num_all;
        }

        public void setGoods_small_num_all(String goods_small_num_all) {
            this.goods_small_num_all = goods_small_num_all;
        }

        /**
         * Returns null until setId is called.
         */
        public String getId() {
            return id;
        }

        /**
         * Returns the flag's raw string, null until set. Nothing here converts it to a boolean, so
         * callers compare the text themselves.
         */
        public String getIs_unit_size() {
            return is_unit_size;
        }

        public void setIs_unit_size(String is_unit_size) {
            this.is_unit_size = is_unit_size;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
