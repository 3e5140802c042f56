/*
 * Holds a head/body pair whose body keeps a list of Datas records, each with an item id, a cost
 * and big/small unit strings. Getters hand back exactly what the setters stored. A body that was
 * never given a list returns null rather than an empty list, so callers that iterate getDatas()
 * must check it first.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.util.List;

public class OrderSetCostListBean {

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

    public static class BodyBean {
        /**
         * An empty list and null are different states here, and nothing converts one into the
         * other. getDatas returns this same list object, so edits made through it change this
         * body.
         */
        private List<Datas> datas;

        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }

        public List<Datas> getDatas() {
            return datas;
        }
    }

    /**
     * Declared without static, so every Datas instance is bound to an enclosing
     * OrderSetCostListBean. Code outside the class must create one as outer.new Datas(), and a
     * reflective constructor call also needs that outer instance as its first argument.
     */
    public class Datas {

        private String goods_id;
        /**
         * Cost is text like every other field here; parsing and empty or null handling are left to
         * the caller.
         */
        private String cost;
        private String goods_unit;
        private String rq;
        private String list_time;
        private String big_unit;
        private String small_unit;
        private String big_unit_name;
        private String small_unit_name;
        /**
         * Kept as text beside the big/small unit fields; no method here combines them.
         */
        private String change_num;

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getCost() {
            return cost;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setRq(String rq) {
            this.rq = rq;
        }

        public String getRq() {
            return rq;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getList_time() {
            return list_time;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }

        public String getBig_unit() {
            return big_unit;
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

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getChange_num() {
            return change_num;
        }
    }
}
