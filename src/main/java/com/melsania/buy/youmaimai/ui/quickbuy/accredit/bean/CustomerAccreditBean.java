/*
 * Holds one customer's record as plain mutable fields, with no logic, validation or defaults:
 * customer identity, three counters and a list of goods entries. Each field starts as null until
 * its setter runs, and each getter returns exactly what was last set. Counts and prices are kept
 * as text, so any arithmetic happens in the caller after parsing.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean;

import java.util.List;

public class CustomerAccreditBean {

    /**
     * Nothing here checks the identity fields for format or uniqueness, so empty, duplicate or
     * null ids are stored unchanged.
     */
    private String customer_bid;
    private String customer_supplier_name;
    private String customer_id;
    private String customer_name;
    private String customer_short_name;
    /**
     * The three counters are Strings, not numbers, so a caller summing or comparing them must
     * parse them and handle null or non-numeric text; compared as text, "12" sorts before "3".
     */
    private String fast_accredit_num;
    private String unset_price_num;
    private String total_num;
    /**
     * The element type is the nested GoodsListBean declared below, which shadows the top-level
     * class of the same name in this package; the two are unrelated types, so a List of the
     * top-level one cannot be passed to setGoods_list.
     */
    private List<GoodsListBean> goods_list;

    public String getCustomer_bid() {
        return customer_bid;
    }

    public void setCustomer_bid(String customer_bid) {
        this.customer_bid = customer_bid;
    }

    public String getCustomer_supplier_name() {
        return customer_supplier_name;
    }

    public void setCustomer_supplier_name(String customer_supplier_name) {
        this.customer_supplier_name = customer_supplier_name;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_short_name() {
        return customer_short_name;
    }

    public void setCustomer_short_name(String customer_short_name) {
        this.customer_short_name = customer_short_name;
    }

    public String getFast_accredit_num() {
        return fast_accredit_num;
    }

    public void setFast_accredit_num(String fast_accredit_num) {
        this.fast_accredit_num = fast_accredit_num;
    }

    public String getUnset_price_num() {
        return unset_price_num;
    }

    public void setUnset_price_num(String unset_price_num) {
        this.unset_price_num = unset_price_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean; the result is null when no list was set.
     */
    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show
     * through getGoods_list; passing null clears it.
     */
    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * One goods entry in the customer's list. It is static, so it can be built without an outer
     * CustomerAccreditBean, and it holds no link back to the customer that lists it.
     */
    public static class GoodsListBean {

        /**
         * Units, unit names and prices come in big and small pairs, plus pack variants; nothing
         * ties a pair together, so a price can be set while its unit stays null.
         */
        private String goods_img;
        private String ifcm;
        private String pack_big_unit_name;
        /**
         * id, goods_id and erp_id are stored independently, and none is derived from another.
         */
        private String id;
        private String goods_id;
        private String erp_id;
        /**
         * Prices are text with no enforced precision, so "1.5" and "1.50" are different values to
         * equals(); parse them before comparing amounts.
         */
        private String small_price;
        private String big_price;
        private String name;
        private String big_unit;
        private String small_unit;
        private String pack_big_unit;
        private String pack_small_unit;
        private String big_unit_name;
        private String small_unit_name;
        private String pack_small_unit_name;

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSmall_price() {
            return small_price;
        }

        public void setSmall_price(String small_price) {
            this.small_price = small_price;
        }

        public String getBig_price() {
            return big_price;
        }

        public void setBig_price(String big_price) {
            this.big_price = big_price;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public String getPack_big_unit() {
            return pack_big_unit;
        }

        public void setPack_big_unit(String pack_big_unit) {
            this.pack_big_unit = pack_big_unit;
        }

        public String getPack_small_unit() {
            return pack_small_unit;
        }

        public void setPack_small_unit(String pack_small_unit) {
            this.pack_small_unit = pack_small_unit;
        }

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

        public String getPack_big_unit_name() {
            return pack_big_unit_name;
        }

        public void setPack_big_unit_name(String pack_big_unit_name) {
            this.pack_big_unit_name = pack_big_unit_name;
        }

        public String getPack_small_unit_name() {
            return pack_small_unit_name;
        }

        /**
         * Like every setter in this file, it stores the value as given and accepts null or empty
         * strings.
         */
        public void setPack_small_unit_name(String pack_small_unit_name) {
            this.pack_small_unit_name = pack_small_unit_name;
        }
    }
}
