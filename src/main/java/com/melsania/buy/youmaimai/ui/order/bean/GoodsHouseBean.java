/*
 * Wraps a list of stock rows, with one DatasBean per goods entry in a store holding ids, names,
 * units, quantities and prices as strings. The outer object only holds the list: getDatas returns
 * the stored reference, so callers iterate it directly and must handle null when no list was set.
 * DatasBean is a static nested class, so rows can be created without an outer instance and then
 * placed in the list.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.util.List;

public class GoodsHouseBean {

    /**
     * Null until setDatas is called. A null list and an empty list are different states, and
     * callers should check for both before iterating.
     */
    private List<DatasBean> datas;

    /**
     * Returns the same list reference that was set, with no copy, so edits made through it change
     * this bean.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Every field is a String and no constructor is declared, so each row starts with all fields
     * null.
     */
    public static class DatasBean {

        /**
         * pack_small_unit : 小规格单位
         * small_unit : 小单位
         * site_id : 站点id
         * site_short_name : 站点简称
         * change_num : 组合数
         * id : 商品仓库ID
         * owner_id : 仓库所有权 0=用户自己，1=砍价单
         * goods_id : 商品id
         * store_id : 仓库id
         * goods_big_num_rlc : 大单位组合数量
         * goods_small_num_rlc : 小单位组合数量
         * pack_goods_small_num : 大件与小件数量
         * add_time : 创建时间
         * update_time : 更新时间
         * cost_price : 成本价
         * average_price : 平均价
         * store_name : 仓库名称
         * store_short_name : 仓库简称
         * number : 商品数量
         * pack_change_num : 组合数量
         * pack_goods_big_name : 大规格单位
         * pack_goods_small_name : 小规格单位
         */

        private String pack_small_unit;
        private String small_unit;
        private String site_short_name;
        /**
         * change_num and pack_change_num are separate fields; nothing here keeps them equal or
         * derives one from the other.
         */
        private String change_num;
        private String id;
        /**
         * Holds the ownership codes from the class comment as text, so checks must be string
         * comparisons such as "1".equals(getOwner_id()).
         */
        private String owner_id;
        private String goods_id;
        private String site_id;
        private String store_id;
        /**
         * The big-unit and small-unit quantities are stored separately. Any combined quantity must
         * be computed by the caller after parsing, because this class does no unit conversion.
         */
        private String goods_big_num_rlc;
        private String goods_small_num_rlc;
        private String pack_goods_small_num;
        /**
         * Setting other fields never touches update_time; both timestamps change only through
         * their own setters.
         */
        private String add_time;
        private String update_time;
        /**
         * Prices are kept as text with no rounding or formatting, so their precision is whatever
         * the setter received.
         */
        private String cost_price;
        private String average_price;
        private String store_name;
        private String store_short_name;
        /**
         * This is a String despite its name, so a check such as quantity > 0 needs a parse first.
         * Integer.parseInt would throw on a decimal such as "1.5".
         */
        private String number;
        private String pack_change_num;
        /**
         * pack_small_unit and pack_goods_small_name are described the same way but are separate
         * fields, so setting one leaves the other unchanged.
         */
        private String pack_goods_big_name;
        private String pack_goods_small_name;

        public String getPack_small_unit() {
            return pack_small_unit;
        }

        public void setPack_small_unit(String pack_small_unit) {
            this.pack_small_unit = pack_small_unit;
        }

        public String getSmall_unit() {
            return small_unit;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }

        public String getSite_short_name() {
            return site_short_name;
        }

        public void setSite_short_name(String site_short_name) {
            this.site_short_name = site_short_name;
        }

        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getGoods_big_num_rlc() {
            return goods_big_num_rlc;
        }

        public void setGoods_big_num_rlc(String goods_big_num_rlc) {
            this.goods_big_num_rlc = goods_big_num_rlc;
        }

        public String getGoods_small_num_rlc() {
            return goods_small_num_rlc;
        }

        public void setGoods_small_num_rlc(String goods_small_num_rlc) {
            this.goods_small_num_rlc = goods_small_num_rlc;
        }

        public String getPack_goods_small_num() {
            return pack_goods_small_num;
        }

        public void setPack_goods_small_num(String pack_goods_small_num) {
            this.pack_goods_small_num = pack_goods_small_num;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public String getAverage_price() {
            return average_price;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_short_name() {
            return store_short_name;
        }

        public void setStore_short_name(String store_short_name) {
            this.store_short_name = store_short_name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPack_change_num() {
            return pack_change_num;
        }

        public void setPack_change_num(String pack_change_num) {
            this.pack_change_num = pack_change_num;
        }

        public String getPack_goods_big_name() {
            return pack_goods_big_name;
        }

        public void setPack_goods_big_name(String pack_goods_big_name) {
            this.pack_goods_big_name = pack_goods_big_name;
        }

        public String getPack_goods_small_name() {
            return pack_goods_small_name;
        }

        public void setPack_goods_small_name(String pack_goods_small_name) {
            this.pack_goods_small_name = pack_goods_small_name;
        }
    }
}
