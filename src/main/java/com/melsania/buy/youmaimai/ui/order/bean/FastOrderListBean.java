/*
 * Holds one order row as plain strings. Each field starts null, is filled only through its setter
 * and is read back unchanged through its getter, with no parsing, checks or derived values. The
 * class declares no constructor, so an instance is built empty and then filled field by field. The
 * only member that is not a String is payment_voucher, a list with a wildcard type whose elements
 * callers must cast themselves. Instances share no state, and the only ordering rule is that a
 * field must be set before it is read.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.util.List;

/**
 * No validation or defaults exist here. A field that is never set stays null, and an empty string
 * is stored as given, so callers need both a null check and an empty check before using a value.
 */
public class FastOrderListBean {
    /**
     * list_flag : 0=未收货，1=全部收货，2=部分收货
     * sup_mark : 供应商备注
     */

    private String date;
    /**
     * The three time fields are kept as raw text and never parsed here. Sorting them as strings
     * only matches time order when every value uses the same fixed-width format.
     */
    private String date_time;
    private String list_time;
    /**
     * Identifiers stay as strings, so equality must use equals rather than ==, and "0012" does not
     * match "12".
     */
    private String id;
    private String seller_id;
    private String buyer_id;
    private String customer_type_id;
    private String customer_type_name;
    private String name;
    /**
     * numAll, price and act_price are text like every other field. Summing or comparing them needs
     * a parse by the caller, and the caller must handle bad input: Double.parseDouble("12.50")
     * gives 12.5, but it throws NumberFormatException on "" and NullPointerException on null.
     */
    private String numAll;
    private String price;
    private String act_price;
    private String make_user_name;
    private String make_user_id;
    private String customer_mark;
    private String buyer_mark;
    private String single;
    private String shortname;
    private String address_id;
    private String consignee;
    private String tel;
    private String notes;
    private String addr;
    private String wl_id;
    private String logistics_type;
    private String logistics_name;
    private String truckNo;
    private String truck_tel;
    private String top_add_time;
    /**
     * is_posting and p_is_posting are separate fields with separate accessors, and setting one
     * never changes the other.
     */
    private String is_posting;
    /**
     * Holds the codes from the class comment as text, so checks must be string comparisons such as
     * "1".equals(getList_flag()). A null value means the field was never set.
     */
    private String list_flag;
    private String sup_mark;
    /**
     * The fields from pay_type to should_pay are independent strings, and this class keeps no
     * relation between them. Any total or balance built from them must be computed by the caller
     * after parsing each value.
     */
    private String pay_type;
    private String prefer;
    private String act_pay;
    private String pay_file;
    private String back_pay;
    private String moneyPay;
    private String should_pay;
    private String logistics_state;
    private String logistics_id;
    private String sinvalid;
    private String sdel;
    private String more_person;
    private String more_tel;
    private String order_url;
    private String site_name;
    private String site_id;
    /**
     * The is_ and if_ fields, like sinvalid and sdel, hold whatever text was supplied. No boolean
     * conversion happens here, so each caller decides which value counts as set.
     */
    private String is_dradanex_site;
    /**
     * payment_voucher_upload is a String and is separate from the payment_voucher list declared
     * further down. Setting one never updates the other.
     */
    private String payment_voucher_upload;
    private String pay_side;
    private String if_receive;
    private String p_is_posting;
    private String if_door;

    /**
     * Accessor names keep the field's underscores, so getP_is_posting and setP_is_posting pair
     * with p_is_posting. Renaming a field without its accessors breaks that pairing.
     */
    public String getP_is_posting() {
        return p_is_posting;
    }

    public void setP_is_posting(String p_is_posting) {
        this.p_is_posting = p_is_posting;
    }

    public String getSup_mark() {
        return sup_mark;
    }

    public void setSup_mark(String sup_mark) {
        this.sup_mark = sup_mark;
    }

    /**
     * Returns the stored code unchanged; nothing in this class translates it into the three
     * receipt states.
     */
    public String getList_flag() {
        return list_flag;
    }

    public void setList_flag(String list_flag) {
        this.list_flag = list_flag;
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

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getIf_door() {
        return if_door;
    }

    public void setIf_door(String if_door) {
        this.if_door = if_door;
    }

    public String getPay_side() {
        return pay_side;
    }

    public void setPay_side(String pay_side) {
        this.pay_side = pay_side;
    }

    public String getSingle() {
        return single;
    }

    public void setSingle(String single) {
        this.single = single;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAct_price() {
        return act_price;
    }

    public void setAct_price(String act_price) {
        this.act_price = act_price;
    }

    public String getNumAll() {
        return numAll;
    }

    public void setNumAll(String numAll) {
        this.numAll = numAll;
    }

    public String getIf_receive() {
        return if_receive;
    }

    public void setIf_receive(String if_receive) {
        this.if_receive = if_receive;
    }

    public String getCustomer_type_id() {
        return customer_type_id;
    }

    public void setCustomer_type_id(String customer_type_id) {
        this.customer_type_id = customer_type_id;
    }

    public String getCustomer_type_name() {
        return customer_type_name;
    }

    public void setCustomer_type_name(String customer_type_name) {
        this.customer_type_name = customer_type_name;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTop_add_time() {
        return top_add_time;
    }

    public void setTop_add_time(String top_add_time) {
        this.top_add_time = top_add_time;
    }

    public String getIs_posting() {
        return is_posting;
    }

    public void setIs_posting(String is_posting) {
        this.is_posting = is_posting;
    }

    public String getWl_id() {
        return wl_id;
    }

    public void setWl_id(String wl_id) {
        this.wl_id = wl_id;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getIs_dradanex_site() {
        return is_dradanex_site;
    }

    public void setIs_dradanex_site(String is_dradanex_site) {
        this.is_dradanex_site = is_dradanex_site;
    }

    /**
     * Because of the wildcard type, the list can hold elements of any type and reads give back
     * Object. Callers must cast each element to the type the data actually holds.
     */
    private List<?> payment_voucher;

    public String getPayment_voucher_upload() {
        return payment_voucher_upload;
    }

    public void setPayment_voucher_upload(String payment_voucher_upload) {
        this.payment_voucher_upload = payment_voucher_upload;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPrefer() {
        return prefer;
    }

    public void setPrefer(String prefer) {
        this.prefer = prefer;
    }

    public String getAct_pay() {
        return act_pay;
    }

    public void setAct_pay(String act_pay) {
        this.act_pay = act_pay;
    }

    public String getPay_file() {
        return pay_file;
    }

    public void setPay_file(String pay_file) {
        this.pay_file = pay_file;
    }

    public String getBack_pay() {
        return back_pay;
    }

    public void setBack_pay(String back_pay) {
        this.back_pay = back_pay;
    }

    public String getMoneyPay() {
        return moneyPay;
    }

    public void setMoneyPay(String moneyPay) {
        this.moneyPay = moneyPay;
    }

    public String getShould_pay() {
        return should_pay;
    }

    public void setShould_pay(String should_pay) {
        this.should_pay = should_pay;
    }

    public String getSinvalid() {
        return sinvalid;
    }

    public void setSinvalid(String sinvalid) {
        this.sinvalid = sinvalid;
    }

    public String getSdel() {
        return sdel;
    }

    public void setSdel(String sdel) {
        this.sdel = sdel;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getList_time() {
        return list_time;
    }

    public void setList_time(String list_time) {
        this.list_time = list_time;
    }

    public String getMake_user_name() {
        return make_user_name;
    }

    public void setMake_user_name(String make_user_name) {
        this.make_user_name = make_user_name;
    }

    public String getMake_user_id() {
        return make_user_id;
    }

    public void setMake_user_id(String make_user_id) {
        this.make_user_id = make_user_id;
    }

    public String getCustomer_mark() {
        return customer_mark;
    }

    public void setCustomer_mark(String customer_mark) {
        this.customer_mark = customer_mark;
    }

    public String getBuyer_mark() {
        return buyer_mark;
    }

    public void setBuyer_mark(String buyer_mark) {
        this.buyer_mark = buyer_mark;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getLogistics_type() {
        return logistics_type;
    }

    public void setLogistics_type(String logistics_type) {
        this.logistics_type = logistics_type;
    }

    public String getLogistics_state() {
        return logistics_state;
    }

    public void setLogistics_state(String logistics_state) {
        this.logistics_state = logistics_state;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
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

    public String getMore_person() {
        return more_person;
    }

    public void setMore_person(String more_person) {
        this.more_person = more_person;
    }

    public String getMore_tel() {
        return more_tel;
    }

    public void setMore_tel(String more_tel) {
        this.more_tel = more_tel;
    }

    public String getOrder_url() {
        return order_url;
    }

    public void setOrder_url(String order_url) {
        this.order_url = order_url;
    }

    /**
     * Returns the stored list reference itself, not a copy, so a caller's changes to the list are
     * seen by every later reader of this bean. Returns null if the list was never set.
     */
    public List<?> getPayment_voucher() {
        return payment_voucher;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here too.
     */
    public void setPayment_voucher(List<?> payment_voucher) {
        this.payment_voucher = payment_voucher;
    }
}
