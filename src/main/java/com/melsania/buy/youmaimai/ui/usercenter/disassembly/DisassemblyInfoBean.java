/*
 * Holds one parsed record as plain mutable objects: a HeadBean head beside a BodyBean body whose
 * single Data entry carries the record's header strings, two pairs of totals and two goods lists.
 * The out_ side and the into_ side mirror each other: Data keeps out_goods_data with
 * out_sum_goods_num and out_sum_goods_price, and into_goods_data with into_sum_goods_num and
 * into_sum_goods_price. The two line classes declare the same eighteen fields. Every value, counts
 * and prices included, is kept as a String, so readers parse it themselves and must expect null
 * for anything never set. No method checks, converts or derives anything; each getter returns
 * exactly what its setter last stored.
 */
package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.util.List;

/**
 * Root of the structure; head and body both start null until set, so a caller reading
 * getBody().getData() needs a null check at each step.
 */
public class DisassemblyInfoBean {

    /**
     * Passed through unchanged; this class never reads it.
     */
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
     * Static nested wrapper that only holds one Data; because it is static it can be created
     * without an outer DisassemblyInfoBean.
     */
    public static class BodyBean {

        /**
         * Null until setData is called; BodyBean holds nothing else.
         */
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

    }

    /**
     * Static nested record with nineteen String fields and two lists. Setters assign directly with
     * no validation, so an empty string, a null and a numeric text are all stored as given.
     */
    public static class Data {
        private String activity_id;
        private String activity_name;
        /**
         * out_store_species and into_store_species, like the sums below, are independent values;
         * this class never counts them from the goods lists.
         */
        private String out_store_species;
        private String into_store_species;
        private String type;
        private String apply_list_id;
        private String apply_id;
        /**
         * type and status are free-form Strings here; this class defines no set of accepted values
         * for either.
         */
        private String status;
        private String apply_name;
        private String list_time;
        private String jsr_name;
        /**
         * Kept as a String rather than a boolean, so a test on it must compare text, and it is
         * null when never set.
         */
        private String is_posting;
        private String id;
        private String jsr_id;
        private String mark;
        /**
         * The four sum fields are stored as received and are never recomputed from out_goods_data
         * or into_goods_data, so they can disagree with the lists if either side is changed alone.
         */
        private String out_sum_goods_num;
        private String out_sum_goods_price;
        private String into_sum_goods_num;
        private String into_sum_goods_price;
        /**
         * Either list may be null when never set, so code that iterates it should check first. The
         * element types are inner classes of DisassemblyInfoBean, declared below.
         */
        private List<Out_goods_data> out_goods_data;
        private List<Into_goods_data> into_goods_data;

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }



        public void setIs_posting(String is_posting) {
            this.is_posting = is_posting;
        }

        public String getIs_posting() {
            return is_posting;
        }




        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setJsr_id(String jsr_id) {
            this.jsr_id = jsr_id;
        }

        public String getJsr_id() {
            return jsr_id;
        }

        public void setJsr_name(String jsr_name) {
            this.jsr_name = jsr_name;
        }

        public String getJsr_name() {
            return jsr_name;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getMark() {
            return mark;
        }

        public void setOut_store_species(String out_store_species) {
            this.out_store_species = out_store_species;
        }

        public String getOut_store_species() {
            return out_store_species;
        }

        public void setInto_store_species(String into_store_species) {
            this.into_store_species = into_store_species;
        }

        public String getInto_store_species() {
            return into_store_species;
        }



        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        /**
         * list_time is kept as raw text; no date parsing or format check happens here.
         */
        public String getList_time() {
            return list_time;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * this bean.
         */
        public void setOut_goods_data(List<Out_goods_data> out_goods_data) {
            this.out_goods_data = out_goods_data;
        }

        /**
         * Returns the stored list itself, not a copy; adding or removing items through it changes
         * the bean's contents.
         */
        public List<Out_goods_data> getOut_goods_data() {
            return out_goods_data;
        }

        public void setInto_goods_data(List<Into_goods_data> into_goods_data) {
            this.into_goods_data = into_goods_data;
        }

        public List<Into_goods_data> getInto_goods_data() {
            return into_goods_data;
        }

        public void setOut_sum_goods_num(String out_sum_goods_num) {
            this.out_sum_goods_num = out_sum_goods_num;
        }

        public String getOut_sum_goods_num() {
            return out_sum_goods_num;
        }

        public void setOut_sum_goods_price(String out_sum_goods_price) {
            this.out_sum_goods_price = out_sum_goods_price;
        }

        public String getOut_sum_goods_price() {
            return out_sum_goods_price;
        }

        public void setInto_sum_goods_num(String into_sum_goods_num) {
            this.into_sum_goods_num = into_sum_goods_num;
        }

        public String getInto_sum_goods_num() {
            return into_sum_goods_num;
        }

        public void setInto_sum_goods_price(String into_sum_goods_price) {
            this.into_sum_goods_price = into_sum_goods_price;
        }

        public String getInto_sum_goods_price() {
            return into_sum_goods_price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getApply_name() {
            return apply_name;
        }

        public void setApply_name(String apply_name) {
            this.apply_name = apply_name;
        }


    }

    /**
     * Non-static inner class: each instance holds a hidden reference to an enclosing
     * DisassemblyInfoBean, so outside code needs an outer instance (outer.new Into_goods_data())
     * to create one. Its eighteen fields match Out_goods_data name for name.
     */
    public class Into_goods_data {

        private String goods_id;
        private String erp_id;
        private String goods_name;
        private String goods_list_id;
        private String spec;
        private String goods_unit;
        private String goods_unit_name;
        /**
         * Quantity and money fields (goods_num, pack_num, price, goods_sum_price) are Strings, and
         * this class never checks goods_sum_price against price times goods_num.
         */
        private String goods_num;
        private String store_id;
        private String store_name;
        private String store_short_name;
        private String site_id;
        /**
         * ifcm is a String like the rest; nothing in this class reads or interprets it.
         */
        private String ifcm;
        private String goods_sum_price;
        private String pack_unit;
        private String pack_unit_name;
        private String pack_num;
        private String price;
        public void setGoods_list_id(String goods_list_id) {
            this.goods_list_id = goods_list_id;
        }

        public String getGoods_list_id() {
            return goods_list_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSpec() {
            return spec;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_name() {
            return store_name;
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

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        public String getIfcm() {
            return ifcm;
        }


        public void setPack_unit(String pack_unit) {
            this.pack_unit = pack_unit;
        }

        public String getPack_unit() {
            return pack_unit;
        }

        public void setPack_unit_name(String pack_unit_name) {
            this.pack_unit_name = pack_unit_name;
        }

        public String getPack_unit_name() {
            return pack_unit_name;
        }

        public void setPack_num(String pack_num) {
            this.pack_num = pack_num;
        }

        public String getPack_num() {
            return pack_num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setGoods_sum_price(String goods_sum_price) {
            this.goods_sum_price = goods_sum_price;
        }

        public String getGoods_sum_price() {
            return goods_sum_price;
        }
    }

    /**
     * Same shape and the same rule as Into_goods_data: it is a non-static inner class, so
     * constructing it needs an enclosing DisassemblyInfoBean. A field added to one of the two
     * classes has no counterpart in the other unless it is added there too.
     */
    public class Out_goods_data {

        private String goods_id;
        private String erp_id;
        private String goods_name;
        private String goods_list_id;
        private String spec;
        private String goods_unit;
        private String goods_unit_name;
        private String goods_num;
        private String store_id;
        private String store_name;
        private String store_short_name;
        private String site_id;
        private String ifcm;
        /**
         * goods_sum_price sits beside price and goods_num but is set on its own; nothing
         * multiplies the two to fill it.
         */
        private String goods_sum_price;
        private String pack_unit;
        private String pack_unit_name;
        private String pack_num;
        private String price;
        public void setGoods_list_id(String goods_list_id) {
            this.goods_list_id = goods_list_id;
        }

        public String getGoods_list_id() {
            return goods_list_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSpec() {
            return spec;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_name() {
            return store_name;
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

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        public String getIfcm() {
            return ifcm;
        }


        public void setPack_unit(String pack_unit) {
            this.pack_unit = pack_unit;
        }

        public String getPack_unit() {
            return pack_unit;
        }

        public void setPack_unit_name(String pack_unit_name) {
            this.pack_unit_name = pack_unit_name;
        }

        public String getPack_unit_name() {
            return pack_unit_name;
        }

        public void setPack_num(String pack_num) {
            this.pack_num = pack_num;
        }

        public String getPack_num() {
            return pack_num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setGoods_sum_price(String goods_sum_price) {
            this.goods_sum_price = goods_sum_price;
        }

        public String getGoods_sum_price() {
            return goods_sum_price;
        }
    }


}
