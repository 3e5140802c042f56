/*
 * Models a response whose body holds a list of Datas records, each describing a store entry with
 * site, unit, address and time fields, all as strings. Datas is static nested, while Body is a
 * non-static inner class tied to an enclosing StoreListBean. Callers read getBody().getDatas() and
 * must null-check both, since nothing is set until a setter runs.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class StoreListBean {

    /**
     * Null until setHead; the bean itself never reads or checks it.
     */
    private Head head;
    /**
     * Null until setBody, so getBody().getDatas() throws NullPointerException on an unfilled bean.
     */
    private Body body;
    public void setHead(Head head) {
        this.head = head;
    }
    public Head getHead() {
        return head;
    }

    public void setBody(Body body) {
        this.body = body;
    }
    public Body getBody() {
        return body;
    }

    /**
     * Static nested, so a record can be built as new StoreListBean.Datas() without an outer
     * instance, unlike Body.
     */
    public static class Datas {

        private String id;
        private String store_name;
        private String store_number;
        private String store_short_name;
        private String site_id;
        /**
         * warm_zone and status are codes held as text; compare them with equals rather than by
         * number.
         */
        private String warm_zone;
        private String status;
        /**
         * add_time and update_time are stored as received, with no parsing into numbers or dates.
         */
        private String add_time;
        private String update_time;
        private String site_short_name;
        private String number;
        /**
         * big_unit and small_unit each pair with a *_name field; the two in a pair are set
         * independently, so either may be null.
         */
        private String big_unit;
        private String big_unit_name;
        private String small_unit;
        private String small_unit_name;
        /**
         * goods_small_num_rlc and change_num are strings; any arithmetic on them needs parsing
         * first, which fails with NumberFormatException on empty or non-numeric text.
         */
        private String goods_small_num_rlc;
        private String warehouse_address;
        private String change_num;


        public void setId(String id) {
            this.id = id;
        }
        public String getId() {
            return id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
        public String getStore_name() {
            return store_name;
        }

        public void setStore_number(String store_number) {
            this.store_number = store_number;
        }
        public String getStore_number() {
            return store_number;
        }

        public void setStore_short_name(String store_short_name) {
            this.store_short_name = store_short_name;
        }
        public String getStore_short_name() {
            return store_short_name;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }
        public String getSite_id() {
            return site_id;
        }

        public void setWarm_zone(String warm_zone) {
            this.warm_zone = warm_zone;
        }
        public String getWarm_zone() {
            return warm_zone;
        }

        public void setStatus(String status) {
            this.status = status;
        }
        public String getStatus() {
            return status;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
        public String getAdd_time() {
            return add_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
        public String getUpdate_time() {
            return update_time;
        }

        public void setSite_short_name(String site_short_name) {
            this.site_short_name = site_short_name;
        }
        public String getSite_short_name() {
            return site_short_name;
        }

        public void setNumber(String number) {
            this.number = number;
        }
        public String getNumber() {
            return number;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }
        public String getBig_unit() {
            return big_unit;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }
        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }
        public String getSmall_unit() {
            return small_unit;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }
        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setGoods_small_num_rlc(String goods_small_num_rlc) {
            this.goods_small_num_rlc = goods_small_num_rlc;
        }
        public String getGoods_small_num_rlc() {
            return goods_small_num_rlc;
        }

        public void setWarehouse_address(String warehouse_address) {
            this.warehouse_address = warehouse_address;
        }
        public String getWarehouse_address() {
            return warehouse_address;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }
        public String getChange_num() {
            return change_num;
        }

    }

    /**
     * A non-static inner class, so each Body keeps a reference to an enclosing StoreListBean and
     * must be created as outer.new Body() from outside.
     */
    public class Body {

        /**
         * Null until setDatas; setDatas stores the given list itself, so later changes the caller
         * makes to it show up here.
         */
        private List<Datas> datas;

        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }
        public List<Datas> getDatas() {
            return datas;
        }

    }
}
