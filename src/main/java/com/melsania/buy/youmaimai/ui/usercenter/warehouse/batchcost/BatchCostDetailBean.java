/*
 * Holds one server response as plain Serializable objects: a head with three status strings, and a
 * body describing one goods entry with its unit pair, up to three cost batches and a list of log
 * rows. Every scalar value, prices and quantities included, is kept as a String, so all arithmetic
 * and formatting belongs to callers. BatchCostDetailBean links the two parts, and BodyBean carries
 * the log rows through its log_list field. Log_list is declared as a nested type of the outer
 * class rather than of BodyBean. The classes only store and return what they are given, with no
 * validation or defaults.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from each class's shape.
 * Adding, removing or retyping a field here or in a nested class makes previously serialized
 * instances unreadable.
 */
public class BatchCostDetailBean implements Serializable {

    /**
     * Stays null until setBody runs, and neither accessor guards against that. The same holds for
     * head below.
     */
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Status part of the response. code, msg and time are independent strings with no parsing, and
     * getCode returns the field unchanged, so a caller comparing it must handle null itself.
     */
    public static class HeadBean implements Serializable {

        private String code;
        private String msg;
        private String time;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Body of the response. Batch data sits in three parallel slots. The first slot uses
     * first_cost_num and first_cost_batch but the unsuffixed small_cost_price and big_cost_price.
     * The second and third slots add _second or _third to every one of their names. When adding or
     * renaming a slot, keep its count, batch and both price fields together.
     */
    public static class BodyBean implements Serializable {
        private String big_cost_price_second;
        private String big_cost_price_third;
        private String small_cost_price_second;
        private String small_cost_price_third;
        private String id;
        private String name;
        /**
         * A unit field and its _name counterpart are stored separately. The class keeps no link
         * between small_unit and small_unit_name, or between big_unit and big_unit_name, so each
         * must be set on its own.
         */
        private String small_unit;
        private String big_unit;
        private String small_unit_name;
        private String big_unit_name;
        private String small_cost_price;
        private String big_cost_price;
        /**
         * change_num is a plain string. Nothing here ties it to the unit fields or converts any
         * count between small and big units.
         */
        private String change_num;
        private String first_cost_num;
        private String second_cost_num;
        private String third_cost_num;
        /**
         * cost_total_num is stored, not computed. It is not derived from first_cost_num,
         * second_cost_num and third_cost_num, and can differ from their sum.
         */
        private String cost_total_num;
        private String first_cost_batch;
        private String second_cost_batch;
        private String third_cost_batch;

        public String getBig_cost_price_second() {
            return big_cost_price_second;
        }

        public void setBig_cost_price_second(String big_cost_price_second) {
            this.big_cost_price_second = big_cost_price_second;
        }

        public String getBig_cost_price_third() {
            return big_cost_price_third;
        }

        public void setBig_cost_price_third(String big_cost_price_third) {
            this.big_cost_price_third = big_cost_price_third;
        }

        public String getSmall_cost_price_second() {
            return small_cost_price_second;
        }

        public void setSmall_cost_price_second(String small_cost_price_second) {
            this.small_cost_price_second = small_cost_price_second;
        }

        public String getSmall_cost_price_third() {
            return small_cost_price_third;
        }

        public void setSmall_cost_price_third(String small_cost_price_third) {
            this.small_cost_price_third = small_cost_price_third;
        }

        public String getSecond_cost_num() {
            return second_cost_num;
        }

        public void setSecond_cost_num(String second_cost_num) {
            this.second_cost_num = second_cost_num;
        }

        public String getThird_cost_num() {
            return third_cost_num;
        }

        public void setThird_cost_num(String third_cost_num) {
            this.third_cost_num = third_cost_num;
        }

        public String getThird_cost_batch() {
            return third_cost_batch;
        }

        public void setThird_cost_batch(String third_cost_batch) {
            this.third_cost_batch = third_cost_batch;
        }

        public String getSecond_cost_batch() {
            return second_cost_batch;
        }

        public void setSecond_cost_batch(String second_cost_batch) {
            this.second_cost_batch = second_cost_batch;
        }

        public String getFirst_cost_batch() {
            return first_cost_batch;
        }

        public void setFirst_cost_batch(String first_cost_batch) {
            this.first_cost_batch = first_cost_batch;
        }

        /**
         * Declared after several accessors, but still a BodyBean field. The setter keeps the given
         * list reference itself and the getter hands back that same reference, so changes made
         * through either are seen by every holder.
         */
        private List<Log_list> log_list;

        public List<Log_list> getLog_list() {
            return log_list;
        }

        public void setLog_list(List<Log_list> log_list) {
            this.log_list = log_list;
        }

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

        public void setCost_total_num(String cost_total_num) {
            this.cost_total_num = cost_total_num;
        }

        public String getCost_total_num() {
            return cost_total_num;
        }
    }

    /**
     * Unlike HeadBean and BodyBean, this is an inner class, not a static one. Each instance is
     * bound to an enclosing BatchCostDetailBean, so creating one needs an outer instance
     * (outer.new Log_list()). Serializing one also writes that outer object.
     */
    public class Log_list implements Serializable {
        /**
         * The added quantity appears in three fields: goods_add_small_num, goods_add_big_num and
         * goods_add_num. They are independent, and no accessor keeps them consistent with each
         * other or with goods_add_price.
         */
        private String goods_add_small_num;
        private String goods_add_big_num;
        private String small_cost_price;
        private String big_cost_price;
        /**
         * add_time and list_time are raw strings, with no date parsing or format applied.
         */
        private String add_time;
        /**
         * balance_price, balance_small_num and balance_big_num are set and read one by one. The
         * class never derives one balance from another.
         */
        private String balance_price;
        private String balance_small_num;
        private String balance_big_num;
        private String log_id;
        private String log_type;
        private String order_id;
        private String order_name;
        private String is_invalid_name;
        /**
         * The three merge-batch fields and batch_merge_num resemble BodyBean's batch slots only by
         * name. Nothing here checks that they refer to the same batches.
         */
        private String first_merge_batch;
        private String second_merge_batch;
        private String third_merge_batch;
        private String batch_merge_num;
        private String list_time;
        private String goods_add_num;
        private String goods_add_price;

        public String getGoods_add_small_num() {
            return goods_add_small_num;
        }

        public void setGoods_add_small_num(String goods_add_small_num) {
            this.goods_add_small_num = goods_add_small_num;
        }

        public String getGoods_add_big_num() {
            return goods_add_big_num;
        }

        public void setGoods_add_big_num(String goods_add_big_num) {
            this.goods_add_big_num = goods_add_big_num;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public String getLog_id() {
            return log_id;
        }

        public void setLog_type(String log_type) {
            this.log_type = log_type;
        }

        public String getLog_type() {
            return log_type;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_name(String order_name) {
            this.order_name = order_name;
        }

        public String getOrder_name() {
            return order_name;
        }

        public void setIs_invalid_name(String is_invalid_name) {
            this.is_invalid_name = is_invalid_name;
        }

        public String getIs_invalid_name() {
            return is_invalid_name;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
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

        public void setBalance_small_num(String balance_small_num) {
            this.balance_small_num = balance_small_num;
        }

        public String getBalance_small_num() {
            return balance_small_num;
        }

        public void setBalance_big_num(String balance_big_num) {
            this.balance_big_num = balance_big_num;
        }

        public String getBalance_big_num() {
            return balance_big_num;
        }

        public void setBalance_price(String balance_price) {
            this.balance_price = balance_price;
        }

        public String getBalance_price() {
            return balance_price;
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

        public void setFirst_merge_batch(String first_merge_batch) {
            this.first_merge_batch = first_merge_batch;
        }

        public String getFirst_merge_batch() {
            return first_merge_batch;
        }

        public void setSecond_merge_batch(String second_merge_batch) {
            this.second_merge_batch = second_merge_batch;
        }

        public String getSecond_merge_batch() {
            return second_merge_batch;
        }

        public void setThird_merge_batch(String third_merge_batch) {
            this.third_merge_batch = third_merge_batch;
        }

        public String getThird_merge_batch() {
            return third_merge_batch;
        }

        public void setBatch_merge_num(String batch_merge_num) {
            this.batch_merge_num = batch_merge_num;
        }

        public String getBatch_merge_num() {
            return batch_merge_num;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getList_time() {
            return list_time;
        }
    }
}
