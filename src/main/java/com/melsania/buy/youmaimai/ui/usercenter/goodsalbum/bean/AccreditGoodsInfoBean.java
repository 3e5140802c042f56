/*
 * A response wrapper that pairs a head object with a body of string fields for one goods item,
 * covering its ids, name, two prices and two levels of unit and pack-unit codes with their display
 * names. Both levels and the nested class are plain mutable holders with no logic, so every value
 * is stored and returned exactly as set.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class AccreditGoodsInfoBean {

    /**
     * Stays null until setBody is called, so callers must null-check it before reading any item
     * field.
     */
    private DatasBean body;
    private HeadBean head;

    /**
     * Returns the stored reference itself, so changes made through it show up in this wrapper too.
     */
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

    /**
     * Static nested, so it can be created without an enclosing AccreditGoodsInfoBean; it has only
     * the default constructor and its fields start null.
     */
    public static class DatasBean {

        private String id;
        private String goods_id;
        /**
         * Both prices are kept as text; any arithmetic needs the caller to parse them, and a null
         * or non-numeric value fails there, not here.
         */
        private String small_price;
        private String big_price;
        private String erp_id;
        private String name;
        /**
         * Each unit code is stored next to its matching *_name field; nothing here keeps a code
         * and its name in step, so setting one leaves the other as it was.
         */
        private String big_unit;
        private String small_unit;
        private String pack_big_unit;
        private String pack_small_unit;
        private String big_unit_name;
        private String small_unit_name;
        private String pack_big_unit_name;
        private String pack_small_unit_name;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setSmall_price(String small_price) {
            this.small_price = small_price;
        }

        public String getSmall_price() {
            return small_price;
        }

        public void setBig_price(String big_price) {
            this.big_price = big_price;
        }

        public String getBig_price() {
            return big_price;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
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

        public void setPack_big_unit(String pack_big_unit) {
            this.pack_big_unit = pack_big_unit;
        }

        public String getPack_big_unit() {
            return pack_big_unit;
        }

        public void setPack_small_unit(String pack_small_unit) {
            this.pack_small_unit = pack_small_unit;
        }

        public String getPack_small_unit() {
            return pack_small_unit;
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

        public void setPack_big_unit_name(String pack_big_unit_name) {
            this.pack_big_unit_name = pack_big_unit_name;
        }

        public String getPack_big_unit_name() {
            return pack_big_unit_name;
        }

        public void setPack_small_unit_name(String pack_small_unit_name) {
            this.pack_small_unit_name = pack_small_unit_name;
        }

        public String getPack_small_unit_name() {
            return pack_small_unit_name;
        }
    }
}
