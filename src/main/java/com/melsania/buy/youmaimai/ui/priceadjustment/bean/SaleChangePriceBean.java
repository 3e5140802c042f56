/*
 * Carries a list of goods lines for a price change. Each line holds identifiers, quantities, unit
 * codes and names, current and previous prices, a price difference, a total and packing-unit
 * fields. The outer bean only wraps that list, and each DatasBean is a plain holder whose getters
 * return what the setters stored, with no validation or calculation. Values that look derived,
 * such as price_diff and goods_sum_price, are stored rather than computed, so whoever fills a line
 * decides whether they agree with price, last_price and the quantities.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.util.List;

public class SaleChangePriceBean {

    /**
     * Null until setDatas runs; the setter keeps the caller's list reference and the getter
     * returns that same list, so edits through either side are shared.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * A static nested class, so lines exist independently of any SaleChangePriceBean. Compared
     * with NoticeInfoBean.DatasBean it adds act_num, goods_sum_price, price_diff, purchase_list_id
     * and the pack_ fields. It has no adjust_, jsr_, state, list_id or purchase_id fields.
     */
    public static class DatasBean {

        private String id;
        private String goods_id;
        private String erp_id;
        private String goods_unit_name;
        private String name;
        /**
         * goods_num and act_num are two separate text quantities; nothing here relates one to the
         * other.
         */
        private String goods_num;
        private String act_num;
        private String goods_unit;
        private String price;
        /**
         * Not derived from price and a quantity; it holds only what setGoods_sum_price last
         * received.
         */
        private String goods_sum_price;
        private String big_unit;
        private String small_unit;
        private String change_num;
        private String last_price;
        /**
         * Not kept in step with price and last_price. For example, setting price to "12" and
         * last_price to "10" leaves price_diff as whatever was last set, null on a new line, and
         * not "2".
         */
        private String price_diff;
        private String purchase_list_id;
        private String big_unit_name;

        /**
         * priceType and unitType are primitive ints, so a line never given them reads 0 rather
         * than null.
         */
        private int priceType;
        private int unitType;
        /**
         * priceNum is text, unlike the int priceType beside it, so it starts as null.
         */
        private String priceNum;
        private String ifcm;
        private String small_unit_name;
        /**
         * pack_unit, pack_act_num and pack_unit_name form a third set of unit fields beside
         * big_unit and small_unit; all are unchecked text.
         */
        private String pack_unit;
        private String pack_act_num;
        private String pack_unit_name;
        private String spec;

        public int getPriceType() {
            return priceType;
        }

        /**
         * Accepts any int, negatives included; no range is enforced here.
         */
        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public String getPriceNum() {
            return priceNum;
        }

        public void setPriceNum(String priceNum) {
            this.priceNum = priceNum;
        }

        public int getUnitType() {
            return unitType;
        }

        /**
         * Like setPriceType, stores any int as given.
         */
        public void setUnitType(int unitType) {
            this.unitType = unitType;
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

        public String getErp_id() {
            return erp_id;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getPurchase_list_id() {
            return purchase_list_id;
        }

        /**
         * purchase_list_id is a separate field; this class does not tie it to id or goods_id.
         */
        public void setPurchase_list_id(String purchase_list_id) {
            this.purchase_list_id = purchase_list_id;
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

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        public String getPack_unit() {
            return pack_unit;
        }

        public void setPack_unit(String pack_unit) {
            this.pack_unit = pack_unit;
        }

        public String getPack_act_num() {
            return pack_act_num;
        }

        public void setPack_act_num(String pack_act_num) {
            this.pack_act_num = pack_act_num;
        }

        public String getPack_unit_name() {
            return pack_unit_name;
        }

        public void setPack_unit_name(String pack_unit_name) {
            this.pack_unit_name = pack_unit_name;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getLast_price() {
            return last_price;
        }

        /**
         * Stored verbatim; changing last_price does not update price_diff.
         */
        public void setLast_price(String last_price) {
            this.last_price = last_price;
        }

        public String getPrice_diff() {
            return price_diff;
        }

        /**
         * Stores the difference exactly as passed; no sign or number format is enforced, so "-2"
         * and "2.00" are both kept as written.
         */
        public void setPrice_diff(String price_diff) {
            this.price_diff = price_diff;
        }
    }
}
