/*
 * Models the cost detail of one order for a goods item: the HeadBean plus a body with order id and
 * type, customer, list and delete time and person, big- and small-unit quantities and costs,
 * average cost, two formula strings, and unit codes, names and a conversion number. Two lists
 * break the order down by batch, post_info and hedging_info, and each entry has a batch number,
 * id, added quantity, added price and small-unit cost. OrderCostDetailPostAdapter and
 * OrderCostDetailHedgingAdapter each render one list. Both take change_num and the two unit names
 * from the body to format quantities. Every value is a String, so no arithmetic happens here.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class OrderCostDetailBean implements Serializable{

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
     * A static nested class. Quantities, costs and average_cost all stay the strings they were set
     * to.
     */
    public static class BodyBean {

        private String del_person;
        private String list_time;
        private String order_id;
        private String order_big_num;
        private String goods_name;
        private String order_small_num;
        private String customer_name;
        private String order_small_cost;
        private String order_big_cost;
        private String average_cost;
        private String del_time;
        /**
         * Both formula fields are held as plain text; nothing here evaluates them.
         */
        private String total_num_formula;
        private String total_price_formula;
        /**
         * Either list may be null or empty; the adapters that render them report zero rows for
         * null.
         */
        private List<Hedging_info> hedging_info;
        private List<Post_info> post_info;
        private String goods_id;
        /**
         * Both batch adapters pass this, together with big_unit_name and small_unit_name, into
         * StringUtils.getBigCount when they format a batch's quantity.
         */
        private String change_num;
        /**
         * Held as a string; no value is checked or mapped here.
         */
        private String order_type;
        private String small_unit_name;
        private String big_unit_name;
        /**
         * Kept apart from the *_unit_name fields. The adapters in this package read only the
         * names, never these two.
         */
        private String small_unit;
        private String big_unit;

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

    public String getSmall_unit() {
        return small_unit;
    }

    public void setSmall_unit(String small_unit) {
        this.small_unit = small_unit;
    }

    public String getBig_unit() {
        return big_unit;
    }

    public void setBig_unit(String big_unit) {
        this.big_unit = big_unit;
    }

    public  void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_name() {
            return customer_name;
        }


        public void setDel_person(String del_person) {
            this.del_person = del_person;
        }

        public String getDel_person() {
            return del_person;
        }

        public void setDel_time(String del_time) {
            this.del_time = del_time;
        }

        public String getDel_time() {
            return del_time;
        }



        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getList_time() {
            return list_time;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setOrder_big_num(String order_big_num) {
            this.order_big_num = order_big_num;
        }

        public String getOrder_big_num() {
            return order_big_num;
        }

        public void setOrder_small_num(String order_small_num) {
            this.order_small_num = order_small_num;
        }

        public String getOrder_small_num() {
            return order_small_num;
        }

        public void setOrder_big_cost(String order_big_cost) {
            this.order_big_cost = order_big_cost;
        }

        public String getOrder_big_cost() {
            return order_big_cost;
        }

        public void setOrder_small_cost(String order_small_cost) {
            this.order_small_cost = order_small_cost;
        }

        public String getOrder_small_cost() {
            return order_small_cost;
        }



        public void setPost_info(List<Post_info> post_info) {
            this.post_info = post_info;
        }

        public List<Post_info> getPost_info() {
            return post_info;
        }

        public void setHedging_info(List<Hedging_info> hedging_info) {
            this.hedging_info = hedging_info;
        }

        public List<Hedging_info> getHedging_info() {
            return hedging_info;
        }

        public void setTotal_price_formula(String total_price_formula) {
            this.total_price_formula = total_price_formula;
        }

        public String getTotal_price_formula() {
            return total_price_formula;
        }

        public void setTotal_num_formula(String total_num_formula) {
            this.total_num_formula = total_num_formula;
        }

        public String getTotal_num_formula() {
            return total_num_formula;
        }
        public void setAverage_cost(String average_cost) {
            this.average_cost = average_cost;
        }

        public String getAverage_cost() {
            return average_cost;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getChange_num() {
            return change_num;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }
    }

    /**
     * A non-static inner class, tied to an enclosing OrderCostDetailBean instance. Its fields
     * match Hedging_info one for one, but the two types cannot be swapped, so each adapter is
     * bound to its own.
     */
    public class Post_info {

        private String id;
        /**
         * The post adapter formats goods_add_num through getBigCount, but it never reads
         * goods_add_price.
         */
        private String goods_add_num;
        private String goods_add_price;
        private String small_cost_price;
        /**
         * Shown as the row's batch label. The id is not displayed.
         */
        private String batch_num;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setBatch_num(String batch_num) {
            this.batch_num = batch_num;
        }

        public String getBatch_num() {
            return batch_num;
        }



        public void setSmall_cost_price(String small_cost_price) {
            this.small_cost_price = small_cost_price;
        }

        public String getSmall_cost_price() {
            return small_cost_price;
        }

        public void setGoods_add_num(String goods_add_num) {
            this.goods_add_num = goods_add_num;
        }

        public String getGoods_add_num() {
            return goods_add_num;
        }

        public void setGoods_add_price(String goods_add_price) {
            this.goods_add_price = goods_add_price;
        }

        public String getGoods_add_price() {
            return goods_add_price;
        }
    }

    /**
     * Same shape as Post_info but a separate inner class, so a list of one cannot be passed where
     * the other is expected.
     */
    public class Hedging_info {

        private String id;
        private String goods_add_num;
        /**
         * Unlike in Post_info, goods_add_price is displayed: the hedging adapter shows it as it is
         * in its own text view.
         */
        private String goods_add_price;
        private String small_cost_price;
        private String batch_num;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setBatch_num(String batch_num) {
            this.batch_num = batch_num;
        }

        public String getBatch_num() {
            return batch_num;
        }

        public void setSmall_cost_price(String small_cost_price) {
            this.small_cost_price = small_cost_price;
        }

        public String getSmall_cost_price() {
            return small_cost_price;
        }

        public void setGoods_add_num(String goods_add_num) {
            this.goods_add_num = goods_add_num;
        }

        public String getGoods_add_num() {
            return goods_add_num;
        }

        public void setGoods_add_price(String goods_add_price) {
            this.goods_add_price = goods_add_price;
        }

        public String getGoods_add_price() {
            return goods_add_price;
        }
    }
}
