/*
 * Holds one transfer order as the detail screen receives it: order identity, outbound and inbound
 * store and warehouse, logistics and truck details, times, state, signature paths and the goods
 * lines in the nested GoodslistBean list. Every scalar is kept as a String, including counts,
 * prices and state codes, so callers convert text themselves. The detail activity compares state
 * and logistics_type with "0", "1" and "2" and sums goods_num over the lines. Both classes
 * implement Serializable, so an order and its lines can be written with Java serialization if the
 * list set through setGoodslist is serializable too.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used. Every field without an
 * initializer starts as null until a setter or Java deserialization fills it.
 */
public class TransferDetailBean implements Serializable {

    /**
     * This id is separate from the one the activity reads from its intent. The activity sends that
     * intent value in its requests, never this field.
     */
    private String id;
    private String seller_id;
    /**
     * Kept as text and never compared with the goods lines here. The detail screen computes its
     * own total from each line's goods_num.
     */
    private String total_number;
    /**
     * Initialized to an empty string, unlike most fields, so getLogistics_person returns "" rather
     * than null on a fresh bean.
     */
    private String logistics_person = "";
    private String instore_time;
    private String outstore_time;
    private String js_person;
    private String struck_id;
    private String struck_person;
    private String add_time;
    private String list_time;
    /**
     * State code as text. The detail activity switches on it directly, so it must be non-null by
     * then, and only "0", "1" and "2" change the title there.
     */
    private String state;
    private String jsr_id;
    private String jsr_type;
    private String order_flag;
    /**
     * Holds a relative path. The detail activity appends it to the site's base address for image
     * loading and skips loading when it is null or empty.
     */
    private String sign;
    private String truck_id;
    /**
     * truckNo and truck_tel default to "", so their getters return empty text rather than null
     * until set.
     */
    private String truckNo = "";
    private String truck_tel = "";
    private String notes;
    private String logistics_id;
    private String logistics_state;
    /**
     * The detail activity gives "1" and "2" their own labels and falls back to a default label for
     * any other value, null included.
     */
    private String logistics_type;
    private String site_code;
    private String logistics_name;
    /**
     * Shown directly after logistics_name with no separator, so name "A" and number "12" display
     * as "A12".
     */
    private String pre_cart_num;
    private String out_store_id; // 调出门店id
    private String in_store_id; // 调入门店id
    private String out_site_id; // 调出仓库id
    private String in_site_id; // 调入仓库id
    private String out_store_name; // 调出门店
    private String in_store_name; // 调入门店
    /**
     * The activity shows the site name, a space, then the store name, so site "S" with store "T"
     * reads "S T".
     */
    private String out_site_name; // 调出仓库
    private String in_site_name; // 调入仓库
    /**
     * Displayed as the order number on the detail screen.
     */
    private String allocation_sn; // 单号
    private String instore_operate_type; // 入库方式
    private String instore_person_id; // 入库责任人
    private String outstore_person_id; // 出库责任人
    private String outstore_operate_type; // 出库方式
    private String is_out_dradanex_store;
    private String is_in_dradanex_store;
    /**
     * A count kept as text; converting it is left to the caller.
     */
    private String current_order_times;
    /**
     * Defaults to "", so a price that was never set reads as empty text rather than null.
     */
    private String total_price = "";

    public String getTotal_price() {
        return total_price;
    }

    /**
     * Stores the argument as is, so passing null replaces the empty default.
     */
    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    /**
     * These two are package-private rather than private and start as "". The name getters return
     * empty text unless null is stored.
     */
    String outstore_person_name = "";
    String instore_person_name = "";
public String getOutstore_person_name() {
    return outstore_person_name;
}

    public void setOutstore_person_name(String outstore_person_name) {
        this.outstore_person_name = outstore_person_name;
    }

    public String getInstore_person_name() {
        return instore_person_name;
    }

    public void setInstore_person_name(String instore_person_name) {
        this.instore_person_name = instore_person_name;
    }

    String out_sign;

    public String getOut_sign() {
        return out_sign;
    }

    public void setOut_sign(String out_sign) {
        this.out_sign = out_sign;
    }

    public String getIn_sign() {
        return in_sign;
    }

    public void setIn_sign(String in_sign) {
        this.in_sign = in_sign;
    }
    /**
     * Declared below its own getter and setter. Java allows this because a method can use any
     * field of its class regardless of source order.
     */
    String in_sign;

    public String getCurrent_order_times() {
        return current_order_times;
    }

    public void setCurrent_order_times(String current_order_times) {
        this.current_order_times = current_order_times;
    }

    public String getIs_out_dradanex_store() {
        return is_out_dradanex_store;
    }

    public void setIs_out_dradanex_store(String is_out_dradanex_store) {
        this.is_out_dradanex_store = is_out_dradanex_store;
    }

    public String getIs_in_dradanex_store() {
        return is_in_dradanex_store;
    }

    public void setIs_in_dradanex_store(String is_in_dradanex_store) {
        this.is_in_dradanex_store = is_in_dradanex_store;
    }

    /**
     * Starts null. getGoodslist returns this same list object, not a copy, so a caller's edits
     * change the order's lines. The activity treats null or empty as no lines to show.
     */
    private List<GoodslistBean> goodslist;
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

    public String getAllocation_sn() {
        return allocation_sn;
    }

    public void setAllocation_sn(String allocation_sn) {
        this.allocation_sn = allocation_sn;
    }

    public String getOut_store_id() {
        return out_store_id;
    }

    public void setOut_store_id(String out_store_id) {
        this.out_store_id = out_store_id;
    }

    public String getIn_store_id() {
        return in_store_id;
    }

    public void setIn_store_id(String in_store_id) {
        this.in_store_id = in_store_id;
    }

    public String getOut_site_id() {
        return out_site_id;
    }

    public void setOut_site_id(String out_site_id) {
        this.out_site_id = out_site_id;
    }

    public String getIn_site_id() {
        return in_site_id;
    }

    public void setIn_site_id(String in_site_id) {
        this.in_site_id = in_site_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getOrder_flag() {
        return order_flag;
    }

    public void setOrder_flag(String order_flag) {
        this.order_flag = order_flag;
    }

    public String getLogistics_state() {
        return logistics_state;
    }

    public void setLogistics_state(String logistics_state) {
        this.logistics_state = logistics_state;
    }

    public String getLogistics_type() {
        return logistics_type;
    }

    public void setLogistics_type(String logistics_type) {
        this.logistics_type = logistics_type;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getTruck_id() {
        return truck_id;
    }

    public void setTruck_id(String truck_id) {
        this.truck_id = truck_id;
    }
    public String getLogistics_person() {
        return logistics_person;
    }

    public void setLogistics_person(String logistics_person) {
        this.logistics_person = logistics_person;
    }

    public String getStruck_id() {
        return struck_id;
    }

    public void setStruck_id(String struck_id) {
        this.struck_id = struck_id;
    }

    public String getStruck_person() {
        return struck_person;
    }

    public void setStruck_person(String struck_person) {
        this.struck_person = struck_person;
    }

    public String getOutstore_time() {
        return outstore_time;
    }

    public void setOutstore_time(String outstore_time) {
        this.outstore_time = outstore_time;
    }

    public String getInstore_time() {
        return instore_time;
    }

    public void setInstore_time(String instore_time) {
        this.instore_time  = instore_time;
    }

    public String getPre_cart_num() {
        return pre_cart_num;
    }

    public void setPre_cart_num(String pre_cart_num) {
        this.pre_cart_num = pre_cart_num;
    }

    public String getSite_code() {
        return site_code;
    }

    public void setSite_code(String site_code) {
        this.site_code = site_code;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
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

    public String getInstore_person_id() {
        return instore_person_id;
    }

    public void setInstore_person_id(String instore_person_id) {
        this.instore_person_id = instore_person_id;
    }

    public String getOutstore_person_id() {
        return outstore_person_id;
    }

    public void setOutstore_person_id(String outstore_person_id) {
        this.outstore_person_id = outstore_person_id;
    }

    public String getInstore_operate_type() {
        return instore_operate_type;
    }

    public void setInstore_operate_type(String instore_operate_type) {
        this.instore_operate_type = instore_operate_type;
    }

    public String getOutstore_operate_type() {
        return outstore_operate_type;
    }

    public void setOutstore_operate_type(String outstore_operate_type) {
        this.outstore_operate_type = outstore_operate_type;
    }

    public String getTotal_number() {
        return total_number;
    }

    public void setTotal_number(String total_number) {
        this.total_number = total_number;
    }

    /**
     * May return null or "", which the activity checks before building an image address.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOut_store_name() {
        return out_store_name;
    }

    public void setOut_store_name(String out_store_name) {
        this.out_store_name = out_store_name;
    }

    public String getIn_store_name() {
        return in_store_name;
    }

    public void setIn_store_name(String in_store_name) {
        this.in_store_name = in_store_name;
    }

    public String getOut_site_name() {
        return out_site_name;
    }

    public void setOut_site_name(String out_site_name) {
        this.out_site_name = out_site_name;
    }

    public String getIn_site_name() {
        return in_site_name;
    }

    public void setIn_site_name(String in_site_name) {
        this.in_site_name = in_site_name;
    }

    public String getJs_person() {
        return js_person;
    }

    public void setJs_person(String js_person) {
        this.js_person = js_person;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getTruck_tel() {
        return truck_tel;
    }

    public void setTruck_tel(String truck_tel) {
        this.truck_tel = truck_tel;
    }

    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    /**
     * Keeps the caller's reference. For Java serialization of this bean to succeed, that list's
     * own class must be serializable too.
     */
    public void setGoodslist(List<GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    /**
     * Static, so a line holds no hidden reference to an enclosing order and can be created or
     * serialized on its own.
     */
    public static class GoodslistBean implements Serializable {

        private String id;
        private String allocation_id;
        private String goods_id;
        private String goods_name;
        /**
         * Quantity as text. The detail activity converts each line with StringUtils.str2Int and
         * sums the results, so lines with "3" and "5" give a total of 8.
         */
        private String goods_num;
        private String goods_unit;
        private String erp_id;
        private String unit_name;
        /**
         * This group is package-private and defaults to "", while the private fields above start
         * null. getCost and the pack getters therefore return empty text on a fresh line.
         */
        String act_num = "";
        String cost = "";
        String big_cost = "";
        String ifcm = "";
        String pack_unit = "";
        String pack_num = "";
        String pack_act_num = "";
        /**
         * No conversion between the pack fields and goods_num or unit_name is done in this class.
         */
        String pack_unit_name = "";


        /**
         * Like every accessor here, a plain pass-through with no trimming, parsing or null checks.
         */
        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getBig_cost() {
            return big_cost;
        }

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

        public String getAct_num() {
            return act_num;
        }

        public void setAct_num(String act_num) {
            this.act_num = act_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAllocation_id() {
            return allocation_id;
        }

        public void setAllocation_id(String allocation_id) {
            this.allocation_id = allocation_id;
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
