/*
 * Holds one order's values as a mutable data holder: every value is a String except
 * payment_voucher, which is a List with an unspecified element type. A caller creates it with the
 * no-argument constructor, which leaves every field null, then fills fields through setters and
 * reads them back through getters. The accessors do no parsing, trimming, defaulting or
 * validation, so an empty, null or non-numeric value comes back exactly as it was set. Each
 * accessor touches only its own field, so fields can be set in any order and no call depends on an
 * earlier one.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.util.List;

/**
 * Plain holder with one private field per value and a matching public get/set pair. It overrides
 * none of equals, hashCode or toString, so two instances holding the same values are still unequal
 * to equality checks and hash-based collections.
 */
public class ShopOrderBean {

    /**
     * Money, counts and ids here are kept as text, so ordering by the String itself is lexical.
     * For example, "12.50" sorts before "9.00" because '1' precedes '9'. Numeric ordering needs
     * the caller to parse the text first and to decide how null or empty text is handled.
     */
    private String single;//排序用
    private String orderMoney;//排序用
    private String in_site_id;//排序用入库仓库id
    private String out_site_id;//排序用出库仓库id
    /**
     * Both of these flags are Strings, not booleans or ints, so a check must use equals. Writing
     * "1".equals(getIfMyPurType()) also yields false, rather than throwing, when the field was
     * never set.
     */
    private String ifMyPurType;//排序用 0不是我的采购单1是我的采购单
    private String ifMySaleType;//排序用 0不是我的销售单1是我的销售单
    /**
     * The payment amounts below are independent Strings, and no accessor derives one from another.
     * A value such as should_pay is whatever was last set and is never checked against act_pay,
     * prefer or back_pay.
     */
    private String pay_type;
    private String prefer;
    private String act_pay;
    private String pay_file;
    private String back_pay;
    private String moneyPay;
    /**
     * The six bank-detail fields for seller and buyer are separate. Their accessors carry an
     * upper-case S or B prefix, as in getSAccountName, while the fields themselves start in lower
     * case.
     */
    private String sAccountName;//销售方银行名称
    private String sAccountNum;//销售方银行账号
    private String sAccountBank;//销售方开户银行
    private String bAccountName;//买方银行名称
    private String bAccountNum;//买方银行账号
    private String bAccountBank;//买方开户银行
    private String should_pay;

    private String del;//删除状态
    /**
     * receive_id and receiveId are two unrelated fields, each with its own accessors. Setting one
     * leaves the other unchanged, so a reader must use the same accessor pair that the writer
     * used.
     */
    private String receive_id;//收款人id
    private String receiveId;
    private String advance_receipt_id;//余额列表详情id
    private String no_price_exist;//是否存在没有价格的商品
    private String date;//单据的日期
    private String date_time;//单据的时间
    private String list_time;//列表显示的时间
    private String make_user_name;//保存员工名称
    private String make_user_id;//保存员工Id
    private String customer_mark;//订单备注
    private String name;//好友备注
    private String friend_relation_id;//好友id
    private String tel;//好友号码
    private String consignee;//收货人姓名
    private String addr;//收货地址
    private String list_goods_num;//列表的商品数量
    private String bulk_goods_num;//组合商品数量
    private String over;//完成状态列表显示
    /**
     * list_flag holds a status code as text. Comparing it with == instead of equals can fail even
     * when the characters match, because separate String objects are not the same reference.
     */
    private String list_flag;//订单状态字段 ‘0’待发货 ‘1’待收货 ‘2’待付款
    private String logistics_type;//配送方式
    private String logistics_state;//配送状态
    private String logistics_id;//物流公司id
    private String logistics_name;//物流公司名称
    private String truckNo;//车牌号码
    private String truck_tel;//司机号码
    private String more_person;//采购员
    private String more_tel;//采购员电话
    private String payment_voucher_upload;
    private String is_pair;//是否结对

    private String prString_num;
    private String share_num;
    private String is_prStringLog;
    private String address_id;
    private String act_price;
    private String if_receive;//收取
    private String if_receive_b;//支出
    private String states;//交易可以见
    private String shortid;
    private String seller_id;
    private String buyer_id;
    /**
     * The element type is left open, so any List can be stored and a reader must cast each
     * element. The same list instance is kept and returned, so changes a caller makes to it show
     * up in this bean.
     */
    private List<?> payment_voucher;

    /**
     * Sets nothing itself, so every field, including payment_voucher, stays null until its setter
     * is called.
     */
    public ShopOrderBean() {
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

    public String getIfMyPurType() {
        return ifMyPurType;
    }

    public void setIfMyPurType(String ifMyPurType) {
        this.ifMyPurType = ifMyPurType;
    }

    public String getIfMySaleType() {
        return ifMySaleType;
    }

    public void setIfMySaleType(String ifMySaleType) {
        this.ifMySaleType = ifMySaleType;
    }

    public String getSingle() {
        return single;
    }

    public void setSingle(String single) {
        this.single = single;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    /**
     * act_price and act_pay are separate fields with no link between them; setting one never fills
     * in the other.
     */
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

    public String getPrString_num() {
        return prString_num;
    }

    public void setPrString_num(String prString_num) {
        this.prString_num = prString_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getIs_prStringLog() {
        return is_prStringLog;
    }

    public void setIs_prStringLog(String is_prStringLog) {
        this.is_prStringLog = is_prStringLog;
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

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }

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

    public String getAdvance_receipt_id() {
        return advance_receipt_id;
    }

    public void setAdvance_receipt_id(String advance_receipt_id) {
        this.advance_receipt_id = advance_receipt_id;
    }

    public String getNo_price_exist() {
        return no_price_exist;
    }

    /**
     * Any text is accepted here, including empty text. Deciding what counts as true is left to
     * whoever reads the value.
     */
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

    public String getList_goods_num() {
        return list_goods_num;
    }

    public void setList_goods_num(String list_goods_num) {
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
     * Returns the stored list itself, not a copy. It returns null if setPayment_voucher was never
     * called or was called with null.
     */
    public List<?> getPayment_voucher() {
        return payment_voucher;
    }

    /**
     * Stores the given list reference without copying it, so later edits to the caller's list are
     * visible through getPayment_voucher.
     */
    public void setPayment_voucher(List<?> payment_voucher) {
        this.payment_voucher = payment_voucher;
    }
}
