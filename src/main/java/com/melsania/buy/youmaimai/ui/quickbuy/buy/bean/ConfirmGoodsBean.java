/*
 * Holds confirmed goods data: two top-level names, a list of GoodsBean rows and an untyped list,
 * all exposed through getters and setters with no logic. Each GoodsBean row keeps its quantities,
 * prices, unit ids and unit names as independent Strings, so any total or unit conversion must be
 * worked out by the caller. Nothing here recomputes or cross-checks fields, and every field reads
 * back null until set.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

import java.util.List;

public class ConfirmGoodsBean {

    private String sup_name;
    private String user_name;
    /**
     * Null until setGoods is called. The setter keeps the caller's list reference rather than a
     * copy, so later changes to that list show through getGoods.
     */
    private List<GoodsBean> goods;
    /**
     * The element type is left open as List<?>, so code that reads elements must know and cast the
     * real type. The compiler can't check this, and a wrong cast fails only at run time.
     */
    private List<?> addPackNumArr;

    public String getSup_name() {
        return sup_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setSup_name(String sup_name) {
        this.sup_name = sup_name;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<?> getAddPackNumArr() {
        return addPackNumArr;
    }

    public void setAddPackNumArr(List<?> addPackNumArr) {
        this.addPackNumArr = addPackNumArr;
    }

    /**
     * One goods row. Values come as an id paired with a display name, such as goods_unit with
     * goods_unit_name or big_unit with big_unit_name. Each half is set separately, so a row can
     * carry an id whose name is null.
     */
    public static class GoodsBean {

        private String goods_id;
        private String goods_name;
        /**
         * The count is held as text. goods_num, act_num and change_num are each set on their own,
         * and none is derived from another here.
         */
        private String goods_num;
        private String act_num;
        private String goods_unit;
        private String goods_unit_name;
        private String price;
        /**
         * This is not computed from price and goods_num. If price is set to "2.50" and goods_num
         * to "4", goods_sum_price still reads whatever was last set, or null, rather than "10.00".
         */
        private String goods_sum_price;
        /**
         * The pack_ fields repeat the unit and count layout of the plain fields (pack_unit with
         * pack_unit_name, plus pack_goods_num and pack_act_num). They form a separate set that
         * this class never syncs with the plain one.
         */
        private String pack_unit;
        private String pack_unit_name;
        private String pack_goods_num;
        private String pack_act_num;
        private String erp_id;
        private String change_num;
        private String spec;
        private String temperature;
        private String small_unit;
        private String small_unit_name;
        private String big_unit;
        private String big_unit_name;
        /**
         * This is kept as a String, not a boolean, so a caller testing it must compare text and
         * decide how to treat null.
         */
        private String ifcm;
        /**
         * buy_gift_unit and activity_buy_gift are plain Strings, and no link to the goods_unit
         * fields is enforced here.
         */
        private String buy_gift_unit;
        private String activity_buy_gift;
        /**
         * pack_small_unit, pack_big_unit and their names sit apart from pack_unit, and the class
         * does not require pack_unit to equal either of them.
         */
        private String pack_small_unit;
        private String pack_big_unit;
        private String pack_big_unit_name;
        private String pack_small_unit_name;

        /**
         * Each getter and setter below reads or assigns one field, listed in a different order
         * from the field declarations. Adding a field needs its own pair written by hand.
         */
        public String getPack_big_unit_name() {
            return pack_big_unit_name;
        }

        public void setPack_big_unit_name(String pack_big_unit_name) {
            this.pack_big_unit_name = pack_big_unit_name;
        }

        public String getPack_small_unit_name() {
            return pack_small_unit_name;
        }

        public void setPack_small_unit_name(String pack_small_unit_name) {
            this.pack_small_unit_name = pack_small_unit_name;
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

        public String getActivity_buy_gift() {
            return activity_buy_gift;
        }

        public void setActivity_buy_gift(String activity_buy_gift) {
            this.activity_buy_gift = activity_buy_gift;
        }

        public String getBuy_gift_unit() {
            return buy_gift_unit;
        }

        public void setBuy_gift_unit(String buy_gift_unit) {
            this.buy_gift_unit = buy_gift_unit;
        }

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getAct_num() {
            return act_num;
        }

        public void setAct_num(String act_num) {
            this.act_num = act_num;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoods_sum_price() {
            return goods_sum_price;
        }

        public void setGoods_sum_price(String goods_sum_price) {
            this.goods_sum_price = goods_sum_price;
        }

        public String getPack_unit() {
            return pack_unit;
        }

        public void setPack_unit(String pack_unit) {
            this.pack_unit = pack_unit;
        }

        public String getPack_unit_name() {
            return pack_unit_name;
        }

        public void setPack_unit_name(String pack_unit_name) {
            this.pack_unit_name = pack_unit_name;
        }

        public String getPack_goods_num() {
            return pack_goods_num;
        }

        public void setPack_goods_num(String pack_goods_num) {
            this.pack_goods_num = pack_goods_num;
        }

        public String getPack_act_num() {
            return pack_act_num;
        }

        public void setPack_act_num(String pack_act_num) {
            this.pack_act_num = pack_act_num;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        /**
         * big_unit and small_unit carry no conversion factor, so converting a count between them
         * needs data from outside this class.
         */
        public String getBig_unit() {
            return big_unit;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getSmall_unit() {
            return small_unit;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }
    }
}
