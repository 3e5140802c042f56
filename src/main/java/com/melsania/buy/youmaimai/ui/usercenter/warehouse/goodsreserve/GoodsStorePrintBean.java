/*
 * Holds a list of DatasBean records, each a flat set of string fields read and written only
 * through getters and setters. A group of pack_-prefixed fields sits beside the plain unit fields:
 * big and small unit, change_num, both unit names and both _rlc quantities each have a pack_
 * counterpart, and pack_goods_small_num has no plain twin. Nothing here converts, validates or
 * links the fields, so keeping a pair such as big_unit and pack_big_unit consistent is left to
 * whoever fills the bean.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import java.util.List;

public class GoodsStorePrintBean {
    /**
     * Null until setDatas is called; getDatas returns this same list, so changes made through it
     * are seen by every holder of the bean.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static, so records can be created without an outer GoodsStorePrintBean.
     */
    public static class DatasBean {
        /**
         * id, goods_id and g_id are three separate fields with their own accessors; nothing here
         * ties their values together.
         */
        private String id;
        private String goods_id;
        private String name;
        private String erp_id;
        private String spec;
        private String big_unit;
        private String small_unit;
        /**
         * Kept as a string like every other field, so a reader that needs the number must parse it
         * and handle null or non-numeric text.
         */
        private String change_num;
        private String g_id;
        private String bunit_name;
        private String sunit_name;
        private String goods_big_num_rlc;
        private String goods_small_num_rlc;
        private String on_enable;
        /**
         * Stored per record here, unlike the dialog adapter, where ifcm is a single value for the
         * whole list.
         */
        private String ifcm;
        /**
         * The only pack_ field without a plain counterpart in this record.
         */
        private String pack_goods_small_num;
        private String pack_big_unit;
        private String pack_small_unit;
        private String pack_change_num;
        private String pack_bunit_name;
        private String pack_sunit_name;
        private String pack_goods_big_num_rlc;
        private String pack_goods_small_num_rlc;

        public String getId() {
            return id;
        }

        /**
         * Setters assign the value directly, so passing null clears the field and a later getter
         * returns null.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getG_id() {
            return g_id;
        }

        public void setG_id(String g_id) {
            this.g_id = g_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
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

        public String getOn_enable() {
            return on_enable;
        }

        public void setOn_enable(String on_enable) {
            this.on_enable = on_enable;
        }

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        public String getPack_goods_small_num() {
            return pack_goods_small_num;
        }

        public void setPack_goods_small_num(String pack_goods_small_num) {
            this.pack_goods_small_num = pack_goods_small_num;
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

        public String getPack_change_num() {
            return pack_change_num;
        }

        public void setPack_change_num(String pack_change_num) {
            this.pack_change_num = pack_change_num;
        }

        public String getBunit_name() {
            return bunit_name;
        }

        public void setBunit_name(String bunit_name) {
            this.bunit_name = bunit_name;
        }

        public String getSunit_name() {
            return sunit_name;
        }

        public void setSunit_name(String sunit_name) {
            this.sunit_name = sunit_name;
        }

        public String getPack_bunit_name() {
            return pack_bunit_name;
        }

        public void setPack_bunit_name(String pack_bunit_name) {
            this.pack_bunit_name = pack_bunit_name;
        }

        public String getPack_sunit_name() {
            return pack_sunit_name;
        }

        public void setPack_sunit_name(String pack_sunit_name) {
            this.pack_sunit_name = pack_sunit_name;
        }

        public String getPack_goods_big_num_rlc() {
            return pack_goods_big_num_rlc;
        }

        public void setPack_goods_big_num_rlc(String pack_goods_big_num_rlc) {
            this.pack_goods_big_num_rlc = pack_goods_big_num_rlc;
        }

        public String getPack_goods_small_num_rlc() {
            return pack_goods_small_num_rlc;
        }

        public void setPack_goods_small_num_rlc(String pack_goods_small_num_rlc) {
            this.pack_goods_small_num_rlc = pack_goods_small_num_rlc;
        }
    }
}
