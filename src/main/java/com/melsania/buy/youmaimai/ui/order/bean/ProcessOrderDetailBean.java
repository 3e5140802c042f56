/*
 * Holds the detail of one process order as string fields, with no logic beyond getters and
 * setters. The outer object's single field, data, carries a DataBean with header values and two
 * item lists: one of OutGoodsDataBean and one of IntoGoodsDataBean. A caller reaches one item by
 * chaining getData(), then getOut_goods_data() or getInto_goods_data(), then a list index. Any
 * link in that chain can be null, because no constructor or setter supplies defaults. Getters hand
 * back the stored references and setters replace them without checks, so a list obtained here is
 * shared with the bean.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one leaves data null until setData is
 * called or a mapper fills the field.
 */
public class ProcessOrderDetailBean {

    /**
     * The only field, so every value in this class sits one level down. For example,
     * getData().getStatus() throws NullPointerException if data was never set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so an instance can be created without an enclosing ProcessOrderDetailBean. This lets
     * it be built and filled on its own before being handed to setData.
     */
    public static class DataBean {

        /**
         * Header values, including counts, totals and times, are kept as the raw String they were
         * set with; nothing here parses or validates them. Null, "" and non-numeric text are all
         * possible. A caller doing new BigDecimal(getOut_sum_goods_price()) gets
         * NullPointerException on null and NumberFormatException on "".
         */
        private String id;
        private String jsr_id;
        private String jsr_name;
        private String mark;
        /**
         * The out and into counterparts are independent fields, and no code compares one with the
         * other or with the size of the matching list.
         */
        private String out_store_species;
        private String into_store_species;
        private String list_time;
        /**
         * These four totals are stored, not computed. If out_goods_data holds two items with
         * goods_num "2" and "3", out_sum_goods_num still returns whatever was set, not "5".
         * Editing a list therefore leaves the totals unchanged, and anything that must keep them
         * in step has to do so itself.
         */
        private String out_sum_goods_num;
        private String out_sum_goods_price;
        private String into_sum_goods_num;
        private String into_sum_goods_price;
        private String type;

        /**
         * The apply fields are unrelated in this class: setting apply_id does not fill
         * apply_list_id or apply_name.
         */
        private String apply_id;
        private String apply_list_id;
        private String apply_name;
        /**
         * Any status code arrives as text. Compare it as a string, such as
         * "1".equals(getStatus()), because no conversion to a number takes place here.
         */
        private String status;


        /**
         * A null list and an empty list are different states, and neither is replaced by the
         * other. Code that iterates must check for null first.
         */
        private List<OutGoodsDataBean> out_goods_data;
        private List<IntoGoodsDataBean> into_goods_data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJsr_id() {
            return jsr_id;
        }

        public void setJsr_id(String jsr_id) {
            this.jsr_id = jsr_id;
        }

        public String getJsr_name() {
            return jsr_name;
        }

        public void setJsr_name(String jsr_name) {
            this.jsr_name = jsr_name;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getOut_store_species() {
            return out_store_species;
        }

        public void setOut_store_species(String out_store_species) {
            this.out_store_species = out_store_species;
        }

        public String getInto_store_species() {
            return into_store_species;
        }

        public void setInto_store_species(String into_store_species) {
            this.into_store_species = into_store_species;
        }

        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getOut_sum_goods_num() {
            return out_sum_goods_num;
        }

        public void setOut_sum_goods_num(String out_sum_goods_num) {
            this.out_sum_goods_num = out_sum_goods_num;
        }

        public String getOut_sum_goods_price() {
            return out_sum_goods_price;
        }

        public void setOut_sum_goods_price(String out_sum_goods_price) {
            this.out_sum_goods_price = out_sum_goods_price;
        }

        public String getInto_sum_goods_num() {
            return into_sum_goods_num;
        }

        public void setInto_sum_goods_num(String into_sum_goods_num) {
            this.into_sum_goods_num = into_sum_goods_num;
        }

        public String getInto_sum_goods_price() {
            return into_sum_goods_price;
        }

        public void setInto_sum_goods_price(String into_sum_goods_price) {
            this.into_sum_goods_price = into_sum_goods_price;
        }

        public String getApply_list_id() {
            return apply_list_id;
        }

        public void setApply_list_id(String apply_list_id) {
            this.apply_list_id = apply_list_id;
        }

        public String getApply_id() {
            return apply_id;
        }

        public void setApply_id(String apply_id) {
            this.apply_id = apply_id;
        }

        public String getApply_name() {
            return apply_name;
        }

        public void setApply_name(String apply_name) {
            this.apply_name = apply_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored list itself, so adding or removing items through the result changes
         * this bean's contents directly.
         */
        public List<OutGoodsDataBean> getOut_goods_data() {
            return out_goods_data;
        }

        /**
         * Stores the caller's reference as is, so later changes the caller makes to that list show
         * up here; null is accepted.
         */
        public void setOut_goods_data(List<OutGoodsDataBean> out_goods_data) {
            this.out_goods_data = out_goods_data;
        }

        public List<IntoGoodsDataBean> getInto_goods_data() {
            return into_goods_data;
        }

        public void setInto_goods_data(List<IntoGoodsDataBean> into_goods_data) {
            this.into_goods_data = into_goods_data;
        }

        /**
         * One item of the out list. Every field is a String and none is derived from another, so
         * each value is exactly what was set.
         */
        public static class OutGoodsDataBean {

            /**
             * goods_list_id and goods_id are separate keys with separate setters; setting one
             * leaves the other untouched.
             */
            private String goods_list_id;
            private String goods_unit;
            private String goods_unit_name;
            private String erp_id;
            private String goods_name;
            private String goods_id;
            /**
             * Quantity, unit price and line total are not linked. With price "2.5" and goods_num
             * "4", goods_sum_price is not computed as "10"; it holds its own value, possibly null.
             */
            private String goods_num;
            private String spec;
            private String goods_sum_price;
            private String price;

            /**
             * Store and site values are held per item, so items in the same list can each carry
             * different ones.
             */
            private String store_id;
            private String store_name;
            private String store_short_name;
            private String site_id;
            private String ifcm;
            /**
             * The pack unit fields sit beside the goods unit fields, and no conversion between the
             * two unit systems is made here.
             */
            private String pack_unit;
            private String pack_unit_name;
            private String pack_num;


            public String getGoods_list_id() {
                return goods_list_id;
            }

            public void setGoods_list_id(String goods_list_id) {
                this.goods_list_id = goods_list_id;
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

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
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

            public String getSite_id() {
                return site_id;
            }

            public void setSite_id(String site_id) {
                this.site_id = site_id;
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

            public String getPack_unit_name() {
                return pack_unit_name;
            }

            public void setPack_unit_name(String pack_unit_name) {
                this.pack_unit_name = pack_unit_name;
            }

            public String getPack_num() {
                return pack_num;
            }

            public void setPack_num(String pack_num) {
                this.pack_num = pack_num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns the stored line total unchanged, even if price or goods_num were changed
             * after it was set.
             */
            public String getGoods_sum_price() {
                return goods_sum_price;
            }

            public void setGoods_sum_price(String goods_sum_price) {
                this.goods_sum_price = goods_sum_price;
            }
        }

        /**
         * Declares the same eighteen field names as OutGoodsDataBean in a different order. Lookup
         * by name does not depend on declaration order. The two remain distinct types, so a
         * List<OutGoodsDataBean> cannot be passed to setInto_goods_data, and code that handles
         * both needs separate paths or a copy step.
         */
        public static class IntoGoodsDataBean {

            private String goods_list_id;
            private String erp_id;
            private String pack_unit_name;
            private String goods_name;
            private String goods_id;
            private String goods_sum_price;
            private String price;
            /**
             * As in the out item, goods_num, price and goods_sum_price are plain strings with no
             * arithmetic tying them together.
             */
            private String goods_num;
            private String spec;
            private String goods_unit;
            private String goods_unit_name;
            private String pack_unit;
            private String pack_num;

            /**
             * Per-item store fields, so one into list may mix stores.
             */
            private String store_id;
            private String store_name;
            private String store_short_name;
            private String site_id;
            private String ifcm;

            public String getGoods_list_id() {
                return goods_list_id;
            }

            public void setGoods_list_id(String goods_list_id) {
                this.goods_list_id = goods_list_id;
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

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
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

            public String getSite_id() {
                return site_id;
            }

            public void setSite_id(String site_id) {
                this.site_id = site_id;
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

            public String getPack_unit_name() {
                return pack_unit_name;
            }

            public void setPack_unit_name(String pack_unit_name) {
                this.pack_unit_name = pack_unit_name;
            }

            public String getPack_num() {
                return pack_num;
            }

            public void setPack_num(String pack_num) {
                this.pack_num = pack_num;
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

            /**
             * No check ties this total to price and goods_num; changing one of the three leaves
             * the others as they were.
             */
            public void setGoods_sum_price(String goods_sum_price) {
                this.goods_sum_price = goods_sum_price;
            }
        }
    }
}
