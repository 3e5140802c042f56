/*
 * Holds one order record as a flat set of text values plus three lists, with a getter and setter
 * pair for every field and no other logic. The setters store values and the getters return them
 * unchanged. Nothing is parsed, checked or derived, so amounts, flags and times stay strings
 * exactly as given. Several names appear twice in different spellings, and each spelling is its
 * own field. Because the class is Serializable, its whole state, lists included, can be written
 * with Java serialization.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs. Java serialization writes every field, the three lists included. Whatever objects
 * those lists hold must themselves be serializable at the time of writing, or writeObject throws
 * NotSerializableException.
 */
public class ChatSOrderBean implements Serializable {

    /**
     * Each String field starts as null. An empty string and null stay distinct, since no setter
     * converts one into the other.
     */
    private String address_id;
    private String seller_id;
    /**
     * orderId and out_order_id, declared further down, are separate fields; setting one leaves the
     * other untouched.
     */
    private String orderId;
    /**
     * Kept as text: a value such as "12.50" comes back from getTotalprice as "12.50", with no
     * rounding or number check. Callers that compute with it must parse it and handle null or
     * non-numeric text themselves.
     */
    private String totalprice;
    /**
     * Time-like values such as timer, list_time, payment_voucher_time and del_time are plain
     * strings. The class does no date parsing or comparison, so any ordering or expiry check
     * belongs to callers.
     */
    private String timer;
    private String is_tradesman;
    /**
     * buy_order_confirm and sell_order_confirm are independent fields; nothing here keeps them in
     * step.
     */
    private String buy_order_confirm;
    private String site_name;
    private String site_id;
    /**
     * payment_voucher_upload is a String, separate from the payment_voucher list declared at the
     * end; setting one does not affect the other.
     */
    private String payment_voucher_upload;
    private String payment_voucher_time;
    private String current_order_times;
    private String person;
    private String company;
    private String consignee_tel;
    /**
     * buyer_id and buyerId further down are two fields, each with its own accessor pair. A value
     * stored through setBuyer_id is not seen by getBuyerId, and the reverse is also true.
     */
    private String buyer_id;
    /**
     * prStringNum and prString_num are likewise two separate fields, reached through
     * getPrStringNum and getPrString_num respectively.
     */
    private String prStringNum;
    private String share_num;
    private String order_url;
    private String addr;
    private String tel;
    private String pay_type;
    private String prString_num;
    private String prString_mode;
    private String shortname;
    private String is_edit;
    private String is_delivery;
    private String back_pay;
    private String receive_num;
    private String shortid;
    private String sinvalid;
    private String logistics_state;
    private String logistics_type;
    private String logistics_name;
    private String truckNo;
    private String truck_tel;
    private String end_flag;
    private String out_order_type;
    private String sup_buy_url;
    private String sell_order_confirm;
    /**
     * customer_type_id and b_customer_type_id are stored separately with no link between them.
     */
    private String customer_type_id;
    private String b_customer_type_id;
    private String users;
    private String if_type;
    private String ifMyPurType;
    private String activity_flag;
    private String buyerId;
    private String notes;
    private String consignee;
    private String salesman_tel;
    private String pay_file;
    private String fast_owner_id;
    private String fast_id;
    private String fast_type;
    private String list_time;
    private String list_goods_num;
    private String customer_mark;
    /**
     * Amount-like strings such as prefer_pay, act_pay, debt_pay, back_pay and moneyPay are stored
     * exactly as given. For example, act_pay set to "0" and debt_pay set to "" keep those texts;
     * the class does not treat empty as zero.
     */
    private String prefer_pay;
    private String prefer;
    private String act_price;
    private String list_goods_flag;
    private String debt_pay;
    private String out_order_id;
    private String s_owner_id;
    private String if_receive;
    private String if_receive_b;
    private String bill_phone;
    private String ssign;
    private String bsign;
    private String create_role;
    private String now_surplus;
    private String receive_id;
    /**
     * For sAccountName and the other s- and b-prefixed account fields, the accessors are named
     * getSAccountName and so on. JavaBeans introspection turns that name into the property
     * SAccountName, while tools reading the field directly see sAccountName, so the two routes use
     * different keys.
     */
    private String sAccountName;
    private String sAccountNum;
    private String sAccountBank;
    private String bAccountName;
    private String bAccountNum;
    private String bAccountBank;
    private String act_pay;
    private String sbfile;
    /**
     * sdel and bdel, like sinvalid and binvalid, are separate pairs of fields with no shared
     * state.
     */
    private String sdel;
    private String bdel;
    private String binvalid;
    /**
     * receiveId is a different field from receive_id declared above. Each has its own accessor
     * pair, and neither value is copied into the other.
     */
    private String receiveId;
    private String bulk_goods_num;
    private String moneyPay;
    private String copy_goods;
    /**
     * wxpaycmd and alipaycmd are stored and returned as given; nothing in this class reads or
     * interprets their contents.
     */
    private String wxpaycmd;
    private String alipaycmd;
    private String com_name;
    private String com_Stringroduction;
    private String autoPrString;
    private String plat_open;
    /**
     * act_totalprice is held apart from totalprice; no code here derives one from the other or
     * checks that they agree.
     */
    private String act_totalprice;
    private String shop_code;
    private String price_on;
    private String del_time;

    /**
     * Every accessor in this class only reads or writes one field, with no trimming, validation or
     * defaulting. A null or empty argument is stored as is and returned as is.
     */
    public String getOut_order_type() {
        return out_order_type;
    }

    public void setOut_order_type(String out_order_type) {
        this.out_order_type = out_order_type;
    }

    public String getOut_order_id() {
        return out_order_id;
    }

    public void setOut_order_id(String out_order_id) {
        this.out_order_id = out_order_id;
    }

    public String getS_owner_id() {
        return s_owner_id;
    }

    public void setS_owner_id(String s_owner_id) {
        this.s_owner_id = s_owner_id;
    }

    public String getFast_owner_id() {
        return fast_owner_id;
    }

    public void setFast_owner_id(String fast_owner_id) {
        this.fast_owner_id = fast_owner_id;
    }

    public String getFast_id() {
        return fast_id;
    }

    public void setFast_id(String fast_id) {
        this.fast_id = fast_id;
    }

    public String getFast_type() {
        return fast_type;
    }

    public void setFast_type(String fast_type) {
        this.fast_type = fast_type;
    }

    public String getIf_type() {
        return if_type;
    }

    public void setIf_type(String if_type) {
        this.if_type = if_type;
    }

    public String getIfMyPurType() {
        return ifMyPurType;
    }

    public void setIfMyPurType(String ifMyPurType) {
        this.ifMyPurType = ifMyPurType;
    }

    public String getList_goods_num() {
        return list_goods_num;
    }

    public void setList_goods_num(String list_goods_num) {
        this.list_goods_num = list_goods_num;
    }

    public String getCopy_goods() {
        return copy_goods;
    }

    public void setCopy_goods(String copy_goods) {
        this.copy_goods = copy_goods;
    }

    public String getBulk_goods_num() {
        return bulk_goods_num;
    }

    public void setBulk_goods_num(String bulk_goods_num) {
        this.bulk_goods_num = bulk_goods_num;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    /**
     * Returns buyerId, not buyer_id; the two can hold different values.
     */
    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getActivity_flag() {
        return activity_flag;
    }

    public void setActivity_flag(String activity_flag) {
        this.activity_flag = activity_flag;
    }

    public String getNow_surplus() {
        return now_surplus;
    }

    public void setNow_surplus(String now_surplus) {
        this.now_surplus = now_surplus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShortid() {
        return shortid;
    }

    public void setShortid(String shortid) {
        this.shortid = shortid;
    }

    /**
     * Returns null if setTotalprice was never called, so parsing the result directly can fail on
     * null as well as on non-numeric text.
     */
    public String getTotalprice() {
        return totalprice;
    }

    /**
     * Stores the text without checking that it is a number. "abc" is accepted here and only fails
     * later if something parses it.
     */
    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getAct_totalprice() {
        return act_totalprice;
    }

    /**
     * Does not update totalprice; a caller changing both values must call both setters.
     */
    public void setAct_totalprice(String act_totalprice) {
        this.act_totalprice = act_totalprice;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getList_time() {
        return list_time;
    }

    public void setList_time(String list_time) {
        this.list_time = list_time;
    }

    public String getIs_tradesman() {
        return is_tradesman;
    }

    public void setIs_tradesman(String is_tradesman) {
        this.is_tradesman = is_tradesman;
    }

    public String getSell_order_confirm() {
        return sell_order_confirm;
    }

    public void setSell_order_confirm(String sell_order_confirm) {
        this.sell_order_confirm = sell_order_confirm;
    }

    public String getBuy_order_confirm() {
        return buy_order_confirm;
    }

    public void setBuy_order_confirm(String buy_order_confirm) {
        this.buy_order_confirm = buy_order_confirm;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getPayment_voucher_upload() {
        return payment_voucher_upload;
    }

    public void setPayment_voucher_upload(String payment_voucher_upload) {
        this.payment_voucher_upload = payment_voucher_upload;
    }

    public String getPayment_voucher_time() {
        return payment_voucher_time;
    }

    public void setPayment_voucher_time(String payment_voucher_time) {
        this.payment_voucher_time = payment_voucher_time;
    }

    public String getCurrent_order_times() {
        return current_order_times;
    }

    public void setCurrent_order_times(String current_order_times) {
        this.current_order_times = current_order_times;
    }

    public String getCustomer_mark() {
        return customer_mark;
    }

    public void setCustomer_mark(String customer_mark) {
        this.customer_mark = customer_mark;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getSalesman_tel() {
        return salesman_tel;
    }

    public void setSalesman_tel(String salesman_tel) {
        this.salesman_tel = salesman_tel;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsignee_tel() {
        return consignee_tel;
    }

    public void setConsignee_tel(String consignee_tel) {
        this.consignee_tel = consignee_tel;
    }

    public String getIf_receive() {
        return if_receive;
    }

    public void setIf_receive(String if_receive) {
        this.if_receive = if_receive;
    }

    /**
     * Reads if_receive_b, which is separate from if_receive; setting either leaves the other as it
     * was.
     */
    public String getIf_receive_b() {
        return if_receive_b;
    }

    public void setIf_receive_b(String if_receive_b) {
        this.if_receive_b = if_receive_b;
    }

    /**
     * Reads buyer_id, the underscore spelling; getBuyerId reads the other field.
     */
    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(String is_delivery) {
        this.is_delivery = is_delivery;
    }

    /**
     * Reads is_posting, whose declaration sits after this pair. Java resolves fields regardless of
     * declaration order, so that placement does not change behaviour.
     */
    public String getIs_posting() {
        return is_posting;
    }

    public void setIs_posting(String is_posting) {
        this.is_posting = is_posting;
    }

    /**
     * Declared here rather than with the other fields, but otherwise the same as them: a String
     * that starts null.
     */
    private String is_posting;



    /**
     * Reads prStringNum, not prString_num.
     */
    public String getPrStringNum() {
        return prStringNum;
    }

    public void setPrStringNum(String prStringNum) {
        this.prStringNum = prStringNum;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getOrder_url() {
        return order_url;
    }

    public void setOrder_url(String order_url) {
        this.order_url = order_url;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAlipaycmd() {
        return alipaycmd;
    }

    public void setAlipaycmd(String alipaycmd) {
        this.alipaycmd = alipaycmd;
    }

    public String getWxpaycmd() {
        return wxpaycmd;
    }

    public void setWxpaycmd(String wxpaycmd) {
        this.wxpaycmd = wxpaycmd;
    }

    /**
     * Reads prString_num; the camel-case field prStringNum is kept separately.
     */
    public String getPrString_num() {
        return prString_num;
    }

    public void setPrString_num(String prString_num) {
        this.prString_num = prString_num;
    }

    public String getPrString_mode() {
        return prString_mode;
    }

    public void setPrString_mode(String prString_mode) {
        this.prString_mode = prString_mode;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(String is_edit) {
        this.is_edit = is_edit;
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

    public String getAct_price() {
        return act_price;
    }

    public void setAct_price(String act_price) {
        this.act_price = act_price;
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

    public String getReceive_num() {
        return receive_num;
    }

    public void setReceive_num(String receive_num) {
        this.receive_num = receive_num;
    }

    public String getPrefer_pay() {
        return prefer_pay;
    }

    public void setPrefer_pay(String prefer_pay) {
        this.prefer_pay = prefer_pay;
    }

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

    public String getCreate_role() {
        return create_role;
    }

    public void setCreate_role(String create_role) {
        this.create_role = create_role;
    }

    public String getSdel() {
        return sdel;
    }

    public void setSdel(String sdel) {
        this.sdel = sdel;
    }

    public String getBdel() {
        return bdel;
    }

    public void setBdel(String bdel) {
        this.bdel = bdel;
    }

    public String getBinvalid() {
        return binvalid;
    }

    public void setBinvalid(String binvalid) {
        this.binvalid = binvalid;
    }

    public String getSinvalid() {
        return sinvalid;
    }

    public void setSinvalid(String sinvalid) {
        this.sinvalid = sinvalid;
    }

    /**
     * Reads receive_id; getReceiveId below reads the other spelling, and the two can disagree.
     */
    public String getReceive_id() {
        return receive_id;
    }

    public void setReceive_id(String receive_id) {
        this.receive_id = receive_id;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public String getBsign() {
        return bsign;
    }

    public void setBsign(String bsign) {
        this.bsign = bsign;
    }

    public String getSsign() {
        return ssign;
    }

    public void setSsign(String ssign) {
        this.ssign = ssign;
    }

    public String getList_goods_flag() {
        return list_goods_flag;
    }

    public void setList_goods_flag(String list_goods_flag) {
        this.list_goods_flag = list_goods_flag;
    }

    public String getDebt_pay() {
        return debt_pay;
    }

    public void setDebt_pay(String debt_pay) {
        this.debt_pay = debt_pay;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getCom_Stringroduction() {
        return com_Stringroduction;
    }

    public void setCom_Stringroduction(String com_Stringroduction) {
        this.com_Stringroduction = com_Stringroduction;
    }

    public String getAutoPrString() {
        return autoPrString;
    }

    public void setAutoPrString(String autoPrString) {
        this.autoPrString = autoPrString;
    }

    public String getSbfile() {
        return sbfile;
    }

    public void setSbfile(String sbfile) {
        this.sbfile = sbfile;
    }

    public String getBill_phone() {
        return bill_phone;
    }

    public void setBill_phone(String bill_phone) {
        this.bill_phone = bill_phone;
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

    public String getEnd_flag() {
        return end_flag;
    }

    public void setEnd_flag(String end_flag) {
        this.end_flag = end_flag;
    }

    public String getSup_buy_url() {
        return sup_buy_url;
    }

    public void setSup_buy_url(String sup_buy_url) {
        this.sup_buy_url = sup_buy_url;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getPlat_open() {
        return plat_open;
    }

    public void setPlat_open(String plat_open) {
        this.plat_open = plat_open;
    }

    public String getCustomer_type_id() {
        return customer_type_id;
    }

    public void setCustomer_type_id(String customer_type_id) {
        this.customer_type_id = customer_type_id;
    }

    public String getB_customer_type_id() {
        return b_customer_type_id;
    }

    public void setB_customer_type_id(String b_customer_type_id) {
        this.b_customer_type_id = b_customer_type_id;
    }

    public String getPrice_on() {
        return price_on;
    }

    public void setPrice_on(String price_on) {
        this.price_on = price_on;
    }

    public String getDel_time() {
        return del_time;
    }

    public void setDel_time(String del_time) {
        this.del_time = del_time;
    }

    /**
     * Returns the stored list reference itself, or null. With the wildcard type, callers can read
     * elements only as Object and cannot add anything but null through this reference.
     */
    public List<?> getPayment_voucher() {
        return payment_voucher;
    }

    /**
     * Accepts a list of any element type and keeps the reference without copying. Later changes
     * the caller makes to that list show up through getPayment_voucher, and passing null clears
     * it.
     */
    public void setPayment_voucher(List<?> payment_voucher) {
        this.payment_voucher = payment_voucher;
    }

    /**
     * Returns the same list object that setGoods stored, so edits made through it change this
     * bean's goods; the result is null until set.
     */
    public List<ChatGoodsBean> getGoods() {
        return goods;
    }

    /**
     * Keeps the given reference as is, with no copy and no null check.
     */
    public void setGoods(List<ChatGoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Same wildcard behaviour as getPayment_voucher: elements come back typed as Object.
     */
    public List<?> getList_id_arr() {
        return list_id_arr;
    }

    public void setList_id_arr(List<?> list_id_arr) {
        this.list_id_arr = list_id_arr;
    }

    /**
     * The three list fields sit at the end but behave like the others. They are null until set and
     * are written out by serialization along with the strings.
     */
    private List<?> payment_voucher;
    private List<ChatGoodsBean> goods;
    private List<?> list_id_arr;
}
