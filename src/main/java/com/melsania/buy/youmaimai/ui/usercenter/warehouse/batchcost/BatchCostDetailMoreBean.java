/*
 * Holds one batch cost response for a goods item: the shared HeadBean and a body with goods id and
 * name, unit codes and names, a conversion count and a list of batches. Each Batch_list entry
 * carries a batch id, big- and small-unit cost prices and a first cost number. Every value is a
 * String, so any number parsing happens in the code that reads them. BatchCostDetailMoreAdapter
 * reads only each batch's id and big-unit cost price.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class BatchCostDetailMoreBean implements Serializable {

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
     * A static nested class, so it can be created without an outer bean. Its fields are declared
     * in two places, and small_unit_name and batch_list come further down.
     */
    public static class BodyBean {

        private String big_unit;
        private String small_unit;
        private String big_unit_name;
        private String goods_id;
        private String goods_name;
        private String change_num;

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        private String small_unit_name;
        /**
         * May be null. BatchCostDetailMoreAdapter treats a null list as zero rows.
         */
        private List<Batch_list> batch_list;

        public String getBig_unit() {
            return big_unit;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }

        public String getSmall_unit() {
            return small_unit;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }

        public void setBatch_list(List<Batch_list> batch_list) {
            this.batch_list = batch_list;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }


        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }




        public List<Batch_list> getBatch_list() {
            return batch_list;
        }

    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * BatchCostDetailMoreBean and can only be created through one.
     */
    public class Batch_list {

        /**
         * The big- and small-unit cost prices are kept as separate strings; nothing here converts
         * one into the other.
         */
        private String big_cost_price;
        private String id;

        public String getFirst_cost_num() {
            return first_cost_num;
        }

        public void setFirst_cost_num(String first_cost_num) {
            this.first_cost_num = first_cost_num;
        }

        private String small_cost_price;
        private String first_cost_num;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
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
    }
}
