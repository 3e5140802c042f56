/*
 * Holds one order record for the receive-order list: dozens of string fields plus two int counts
 * and a list. Each field has a plain getter and setter with no checks or conversion, so whatever a
 * caller or mapper stores comes back unchanged. Several fields are declared below their accessors,
 * which Java allows, so where a field sits in the file means nothing. Through MultiItemEntity the
 * class also reports a view type by parsing sell_order_confirm as an integer on every call. That
 * is the only place any field is interpreted.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implementing MultiItemEntity lets the library's multi-type adapters ask each item for
 * getItemType and pick the layout registered for that number, so one list of these beans can mix
 * row layouts.
 */
public class ReceiveOrderBean implements MultiItemEntity {

    /**
     * Every String field starts as null and stays null until its setter runs or a mapper fills it,
     * so code reading any of them must allow for null.
     */
    private String order_source;

    private String sale_sdel;

    private String sale_sinvalid;

    private String sale_id;

    /**
     * This is the value getItemType parses, so it must hold a decimal integer string whenever the
     * bean is shown in a multi-type adapter.
     */
    private String sell_order_confirm;
    private String logistics_id;
    private String advance_receipt_id;
    /**
     * The wildcard type accepts a list of any element type, but readers only get Object back and
     * must cast each element themselves, and nothing except null can be added through this type.
     */
    private List<?> payment_voucher;
    private String name;
    private String tel;
    private String addr;
    /**
     * Separate from receive_id, which is declared further down; the two hold independent values,
     * and setting one leaves the other untouched.
     */
    private String receiveId;
    private String friend_relation_id;
    /**
     * The b-prefixed account trio mirrors the s-prefixed trio declared lower down; this class
     * keeps all six as independent strings with no link between them.
     */
    private String bAccountName;
    private String bAccountNum;
    private String bAccountBank;
    private String shortid;
    /**
     * Unlike most fields this is a primitive int, so it reads 0 rather than null when never set,
     * and a caller cannot tell an unset value from a real zero.
     */
    private int moneyPay;
    private String date;
    private String order_type;
    private String seller_id;
    private String buyer_id;
    private String address_id;
    private String act_price;
    /**
     * Flag-like fields such as if_receive, if_receive_b, del, is_pair and states are plain
     * strings; nothing here checks their values, so any test on them is a text comparison done by
     * the caller.
     */
    private String if_receive;
    private String if_receive_b;
    private String make_user_id;
    private String make_user_name;
    private String states;
    private String del;
    private String payment_voucher_upload;
    private String is_pair;
    private String act_pay;
    private String no_price_exist;
    private String print_num;
    private String share_num;
    private String is_printLog;
    private String date_time;
    private String list_time;
    /**
     * Also a primitive int defaulting to 0, while the similar-looking bulk_goods_num is a String,
     * so the two counts need different handling by callers.
     */
    private int list_goods_num;
    private String list_flag;
    private String pay_type;
    private String prefer;
    private String pay_file;
    private String back_pay;
    private String more_person;
    private String more_tel;
    private String ifMySaleType;
    private String customer_mark;
    private String in_site_id;
    private String out_site_id;

    public String getOrder_source() {
        return order_source;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public String getSale_sdel() {
        return sale_sdel;
    }

    public void setSale_sdel(String sale_sdel) {
        this.sale_sdel = sale_sdel;
    }

    public String getSale_sinvalid() {
        return sale_sinvalid;
    }

    public void setSale_sinvalid(String sale_sinvalid) {
        this.sale_sinvalid = sale_sinvalid;
    }

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getSell_order_confirm() {
        return sell_order_confirm;
    }

    public void setSell_order_confirm(String sell_order_confirm) {
        this.sell_order_confirm = sell_order_confirm;
    }

    public String getIn_site_id() {
        return in_site_id;
    }

    public void setIn_site_id(String in_site_id) {
        this.in_site_id = in_site_id;
    }

    public String getOut_site_id() {
        return out_site_id;
    }

    public void setOut_site_id(String out_site_id) {
        this.out_site_id = out_site_id;
    }

    /**
     * The getter and setter come before the field they use; Java resolves a field anywhere in the
     * class body, so moving the declaration changes nothing.
     */
    public String getIfMyPurType() {
        return ifMyPurType;
    }

    public void setIfMyPurType(String ifMyPurType) {
        this.ifMyPurType = ifMyPurType;
    }

    private String ifMyPurType;

    public String getIfMySaleType() {
        return ifMySaleType;
    }

    public void setIfMySaleType(String ifMySaleType) {
        this.ifMySaleType = ifMySaleType;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getSingle() {
        return single;
    }

    public void setSingle(String single) {
        this.single = single;
    }

    private String single;
    /**
     * Money values such as orderMoney, act_price, act_pay and should_pay are kept as text, so any
     * arithmetic needs a parse by the caller, and that parse fails on null or non-numeric content.
     */
    private String orderMoney;


    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getAct_price() {
        return act_price;
    }

    public void setAct_price(String act_price) {
        this.act_price = act_price;
    }

    public String getIf_receive() {
        return if_receive;
    }

    public void setIf_receive(String if_receive) {
        this.if_receive = if_receive;
    }

    public String getIf_receive_b() {
        return if_receive_b;
    }

    public void setIf_receive_b(String if_receive_b) {
        this.if_receive_b = if_receive_b;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public String getShortid() {
        return shortid;
    }

    public void setShortid(String shortid) {
        this.shortid = shortid;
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

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getPayment_voucher_upload() {
        return payment_voucher_upload;
    }

    public void setPayment_voucher_upload(String payment_voucher_upload) {
        this.payment_voucher_upload = payment_voucher_upload;
    }

    public String getIs_pair() {
        return is_pair;
    }

    public void setIs_pair(String is_pair) {
        this.is_pair = is_pair;
    }

    public String getPrint_num() {
        return print_num;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getIs_printLog() {
        return is_printLog;
    }

    public void setIs_printLog(String is_printLog) {
        this.is_printLog = is_printLog;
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

    /**
     * Returns the primitive directly; there is no null case here, only the 0 default.
     */
    public int getMoneyPay() {
        return moneyPay;
    }

    public void setMoneyPay(int moneyPay) {
        this.moneyPay = moneyPay;
    }

    public String getShould_pay() {
        return should_pay;
    }

    public void setShould_pay(String should_pay) {
        this.should_pay = should_pay;
    }

    private String should_pay;

    /**
     * The field is named sAccountName but the accessor is getSAccountName. JavaBeans introspection
     * therefore names the property SAccountName, because a name whose first two letters are both
     * uppercase is not decapitalized. Tools that read fields directly see sAccountName instead, so
     * both spellings matter when mapping.
     */
    public String getSAccountName() {
        return sAccountName;
    }

    public void setSAccountName(String sAccountName) {
        this.sAccountName = sAccountName;
    }

    public String getSAccountNum() {
        return sAccountNum;
    }

    public void setSAccountNum(String sAccountNum) {
        this.sAccountNum = sAccountNum;
    }

    public String getSAccountBank() {
        return sAccountBank;
    }

    public void setSAccountBank(String sAccountBank) {
        this.sAccountBank = sAccountBank;
    }

    /**
     * The same naming split applies to the bAccount fields: the property is BAccountName while the
     * field is bAccountName.
     */
    public String getBAccountName() {
        return bAccountName;
    }

    public void setBAccountName(String bAccountName) {
        this.bAccountName = bAccountName;
    }

    public String getBAccountNum() {
        return bAccountNum;
    }

    public void setBAccountNum(String bAccountNum) {
        this.bAccountNum = bAccountNum;
    }

    public String getBAccountBank() {
        return bAccountBank;
    }

    public void setBAccountBank(String bAccountBank) {
        this.bAccountBank = bAccountBank;
    }

    private String sAccountName;
    private String sAccountNum;
    private String sAccountBank;

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }

    /**
     * Reads receive_id, not receiveId; the near-identical names belong to two different fields, so
     * use the accessor that matches the field the data was stored in.
     */
    public String getReceive_id() {
        return receive_id;
    }

    public void setReceive_id(String receive_id) {
        this.receive_id = receive_id;
    }

    private String receive_id;

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public String getAdvance_receipt_id() {
        return advance_receipt_id;
    }

    public void setAdvance_receipt_id(String advance_receipt_id) {
        this.advance_receipt_id = advance_receipt_id;
    }

    public String getNo_price_exist() {
        return no_price_exist;
    }

    public void setNo_price_exist(String no_price_exist) {
        this.no_price_exist = no_price_exist;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFriend_relation_id() {
        return friend_relation_id;
    }

    public void setFriend_relation_id(String friend_relation_id) {
        this.friend_relation_id = friend_relation_id;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Returns 0 when the count was never set.
     */
    public int getList_goods_num() {
        return list_goods_num;
    }

    public void setList_goods_num(int list_goods_num) {
        this.list_goods_num = list_goods_num;
    }

    public String getBulk_goods_num() {
        return bulk_goods_num;
    }

    public void setBulk_goods_num(String bulk_goods_num) {
        this.bulk_goods_num = bulk_goods_num;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getList_flag() {
        return list_flag;
    }

    public void setList_flag(String list_flag) {
        this.list_flag = list_flag;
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

    /**
     * Returns the stored list reference itself, so changes a caller makes through it show up in
     * this bean, and null comes back if nothing was set.
     */
    public List<?> getPayment_voucher() {
        return payment_voucher;
    }

    /**
     * Stores the given reference without copying, so the caller and the bean share one list
     * afterwards.
     */
    public void setPayment_voucher(List<?> payment_voucher) {
        this.payment_voucher = payment_voucher;
    }

    /**
     * These fields are declared after all of their accessors, and all of them start as null.
     */
    private String consignee;

    private String truckNo;
    private String bulk_goods_num;
    private String over;
    private String logistics_type;
    private String logistics_state;
    private String logistics_name;
    private String truck_tel;

    /**
     * Computes the type anew on each call with no cache, so changing sell_order_confirm later
     * changes the type reported for the same bean.
     */
    @Override
    public int getItemType() {
        // For example "2" gives type 2 and "+2" also gives 2. Null, "abc", " 2" and values beyond
        // int range such as "3000000000" throw NumberFormatException, which propagates to whoever
        // asked for the item type.
        return Integer.parseInt(sell_order_confirm);
    }
}
