/*
 * Serializable data model for a warehouse report order: order-level fields plus a goodslist of
 * GoodslistBean lines, with every value held as a String. ReportDetailAdapter reads the lines for
 * display and writes cost back into them when flag is "big". Because the nested class is also
 * Serializable, the whole object and its goods list can be serialized in one piece, such as into
 * an Intent extra.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail;

import java.io.Serializable;
import java.util.List;

/**
 * Order fields have no defaults and stay null until set, except total_price, which starts as an
 * empty string.
 */
public class ReportDetailBean implements Serializable {

    private String id;
    private String seller_id;
    private String order_sn;
    private String store_id;
    private String site_id;
    /**
     * total_number and goods_number are kept as text, so any arithmetic on them needs parsing by
     * the caller.
     */
    private String total_number;
    private String goods_number;
    private String jsr_id;
    private String jsr_type;
    private String state;
    private String type;
    private String notes;
    private String operate_person_id;
    private String operate_operate_type;
    private String add_time;
    private String list_time;
    private String operate_time;
    private String store_name;
    private String site_name;
    private String js_person;
    private String print_num;
    private String current_order_times;
    private String related_order_id;
    private String sign;//签名

    /**
     * Goods lines of the order. The list is null until setGoodslist, and the list passed in is
     * stored by reference, so later changes to it show through here.
     */
    private List<GoodslistBean> goodslist;

    /**
     * Starts as "", so getTotal_price returns a non-null string unless null is set explicitly.
     */
    private String total_price = "";

    public String getPrint_num() {
        return print_num;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
    }

    public String getRelated_order_id() {
        return related_order_id;
    }

    public void setRelated_order_id(String related_order_id) {
        this.related_order_id = related_order_id;
    }

    public String getCurrent_order_times() {
        return current_order_times;
    }

    public void setCurrent_order_times(String current_order_times) {
        this.current_order_times = current_order_times;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getTotal_number() {
        return total_number;
    }

    public void setTotal_number(String total_number) {
        this.total_number = total_number;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getJsr_id() {
        return jsr_id;
    }

    public void setJsr_id(String jsr_id) {
        this.jsr_id = jsr_id;
    }

    public String getJsr_type() {
        return jsr_type;
    }

    public void setJsr_type(String jsr_type) {
        this.jsr_type = jsr_type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOperate_person_id() {
        return operate_person_id;
    }

    public void setOperate_person_id(String operate_person_id) {
        this.operate_person_id = operate_person_id;
    }

    public String getOperate_operate_type() {
        return operate_operate_type;
    }

    public void setOperate_operate_type(String operate_operate_type) {
        this.operate_operate_type = operate_operate_type;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getList_time() {
        return list_time;
    }

    public void setList_time(String list_time) {
        this.list_time = list_time;
    }

    public String getOperate_time() {
        return operate_time;
    }

    public void setOperate_time(String operate_time) {
        this.operate_time = operate_time;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getJs_person() {
        return js_person;
    }

    public void setJs_person(String js_person) {
        this.js_person = js_person;
    }

    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    /**
     * One goods line of the order; it must stay Serializable for the outer bean's list to
     * serialize. The fields from cost onward are package-private with "" defaults, so the
     * adapter's string concatenation yields text rather than null for them unless a setter stores
     * null.
     */
    public static class GoodslistBean implements Serializable {
        private String id;
        private String order_id;
        private String goods_id;
        private String goods_unit;
        /**
         * Kept as text. The adapter checks it with StringUtils.isTruePrice before multiplying it
         * by cost or showing it as the main quantity.
         */
        private String goods_num;
        private String goods_name;
        private String erp_id;
        /**
         * Has no default. If it is never set, the adapter's concatenation shows the word null
         * after the quantity, as in "3null".
         */
        private String unit_name;
        /**
         * pack_goods_unit and pack_goods_num default to "", while the other pack_goods_ and pack_
         * fields below default to null.
         */
        private String pack_goods_unit = "";//包装商品单位
        private String pack_bunit_name;//此商品的大单位名
        private String pack_sunit_name;//此商品的小单位名

        private String pack_goods_num = "";
        private String pack_goods_store_small;
        private String pack_goods_store_big;
        private String pack_goods_small_num;
        private String pack_big_unit;
        private String pack_small_unit;
        private String pack_change_num;

        /**
         * cost feeds the price column and the row total. When flag is "big", the adapter copies
         * big_cost into it, replacing the earlier value in place.
         */
        String cost = "";
        String big_cost = "";

        /**
         * Compared with TextUtils.equals, so null or any value other than "2" takes the plain
         * path.
         */
        String ifcm = "";//为 "2" 时显示包装信息
        String pack_unit = "";//包装单位
        /**
         * The adapter joins pack_num and pack_unit_name with no separator, so "2" and "box" become
         * "2box".
         */
        String pack_num = "";//包装数量
        String pack_act_num = "";//包装后数量
        String pack_unit_name = "";//包装单位名称
        /**
         * The match is exact and case-sensitive, so "BIG" or null leaves cost unchanged.
         */
        String flag = "";//为 "big" 时使用大单位成本

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getCost() {
            return cost;
        }

        /**
         * The adapter also calls this during binding, so the value can change after the bean is
         * loaded.
         */
        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getBig_cost() {
            return big_cost;
        }

        /**
         * A new big_cost reaches the displayed price only when the row is bound again with flag
         * "big".
         */
        public void setBig_cost(String big_cost) {
            this.big_cost = big_cost;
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

        public String getPack_num() {
            return pack_num;
        }

        public void setPack_num(String pack_num) {
            this.pack_num = pack_num;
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

        public String getPack_goods_store_small() {
            return pack_goods_store_small;
        }

        public void setPack_goods_store_small(String pack_goods_store_small) {
            this.pack_goods_store_small = pack_goods_store_small;
        }

        public String getPack_goods_store_big() {
            return pack_goods_store_big;
        }

        public void setPack_goods_store_big(String pack_goods_store_big) {
            this.pack_goods_store_big = pack_goods_store_big;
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

        public String getPack_goods_unit() {
            return pack_goods_unit;
        }

        public void setPack_goods_unit(String pack_goods_unit) {
            this.pack_goods_unit = pack_goods_unit;
        }

        public String getPack_goods_num() {
            return pack_goods_num;
        }

        public void setPack_goods_num(String pack_goods_num) {
            this.pack_goods_num = pack_goods_num;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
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

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }
    }
}
