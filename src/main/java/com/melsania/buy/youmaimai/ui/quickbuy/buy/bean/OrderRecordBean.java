/*
 * Holds one order record as flat fields: order type and ownership flags, buyer and seller ids and
 * bank details, consignee and address, logistics and truck data, payment figures, and print and
 * share counters. Apart from moneyPay and list_goods_num, which are int and start at 0 rather than
 * null, and the payment_voucher list, every value is a String, codes and amounts included. Each
 * accessor reads or writes one field with no checks or conversions, so the code meanings noted
 * beside the fields are not enforced here and any text, out-of-range codes included, is stored as
 * given.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

import java.util.List;

/**
 *     货单实体类
 */
public class OrderRecordBean {
    //客户备注
    private String customer_mark;
    /*物流单*/
    private String logistics_id; // : 300,//订单对应物流单的id
    /**
     * Held as text "1" or "0"; compare with equals, since == on Strings tests identity, and null
     * means it was never set.
     */
    private String logistics_state; // : 1,//售货单上传物流成功1，否则0,
    private String logistics_type; // : 0,//物流单类型,0:实际物流单，1:帐面物流单
    private String list_flag; // : 1,//判断该客户是否有第三方物流,有1,否则0
    /**
     * Only the four listed codes are described, but any text can be stored; readers switching on
     * it should keep a default branch for other values and for null.
     */
    private String order_type; // : 1,//订单类型  0普通,1换货\售补,2销退单,3报损单
    /**
     * ifMyPurType and ifMySaleType are separate flags, so one record can carry both set or
     * neither; nothing here keeps them exclusive.
     */
    private String ifMyPurType; // : "",//(1:我的买货单：0：其他)
    private String ifMySaleType; // : "0",//(1:我的售货单：0：其他)
    private String over;
    private String pay_file;
    private String act_pay;

    /*已支款项填写*/
    private String pay_type; // : "支付宝",//支款类型
    /**
     * Discount amount as text, e.g. "111" in its note; nothing here subtracts it from any total,
     * so callers apply it themselves.
     */
    private String prefer; // : "111",//优惠
    private String name; // : ",//(客户姓名,修改的客户名称,),

    /**
     * An int, unlike the other money fields, so it defaults to 0 instead of null and holds no
     * fractions. The note says negative actual payments count toward it; that sum is formed by the
     * caller, e.g. 300 received and -50 gives 250.
     */
    private int moneyPay;//  实际已收款金额（actual_payment 若是负数，也要加一起）
    /**
     * An int count defaulting to 0, while bulk_goods_num, declared near its accessors further
     * down, holds a count as a String; the two are read with different types.
     */
    private int list_goods_num; // : 2,//shipping_list_goods表中订单商品条数

    /**
     * A separate field from receive_id below with its own accessors, getReceiveId and
     * getReceive_id; setting one leaves the other untouched, so the caller must use the pair the
     * data was written with.
     */
    private String receiveId;
    /**
     * A null here differs from "0"; callers comparing with equals("1") treat both as off.
     */
    private String no_price_exist; // : "0",//展示【无价】  0否则传1

    /**
     * Per the notes an empty value here and in out_order_type points back to the current order, so
     * callers must test for empty text as well as null before treating it as another order's id.
     */
    private String out_order_id; // : "100",//出货单（大单中前一单）的ID，如果传空代表出货单的出货单是当前单
    private String out_order_type; // : "100",//出货单（大单中前一单）的类型，如果传空代表出货单的出货单是当前单
    /**
     * more_person and more_tel each hold several names or phone numbers in one String; no
     * separator is defined here, so splitting them is up to the caller.
     */
    private String more_person;//代表“复购”列表中，多个配送人的姓名
    private String more_tel;//代表“复购”列表中，多个配送人的电话

    private String date;
    private String date_time;
    private String list_time;
    private String friend_relation_id;
    private String tel;
    private String consignee;

    private String addr;
    private String make_user_name;
    private String make_user_id;
    private String b_owner_id;
    private String s_owner_id;
    /**
     * Codes 1 and 2 as text; no other value is rejected here.
     */
    private String if_type;//(1:申请单；2:出货单)
    /**
     * Accessors for this group capitalize the letter after the prefix, getBAccountName for
     * bAccountName and getSAccountName for sAccountName, so search by accessor name when tracing
     * uses of these fields.
     */
    private String bAccountName; // : "",//
    private String bAccountNum; // : "",
    private String bAccountBank; // : "",
    private String should_pay; // : "200",//结账时间
    private String back_pay; // : "5",//返款
    /**
     * Uses codes 1 and 2, while if_receive_b below adds 0 for no choice; the two are independent
     * fields, so setting one never updates the other.
     */
    private String if_receive; // : "1",//(1：采购,2：售货,
    /**
     * The wildcard lets any List be passed to setPayment_voucher, but elements read back are typed
     * Object and nothing except null can be added through the list getPayment_voucher returns.
     */
    private List<?> payment_voucher; // :[],//付款凭证图片
    private String logistics_name; // 物流公司名称
    private String truckNo; // : "",//车牌号
    private String truck_tel; // : "",//司机电话

    private String sell_order_confirm;
    private String in_site_id;
    private String out_site_id;

    private String payment_voucher_upload;
    private String is_pair;
    /**
     * Counts kept as text, so raising one means parsing, adding and writing back with the setter,
     * e.g. "1" becomes "2"; an empty or null value must be handled before parsing.
     */
    private String print_num; // : "1",//打印数
    private String share_num; // : "1",//分享数
    private String is_printLog; // : "0",//物流单是否打印

    /**
     * Amounts are text, so "10" and "10.00" differ under String equals though equal in value;
     * compare them after converting, for example with BigDecimal.compareTo.
     */
    private String orderMoney;// 实收
    private String single;// 订单总额
    private String act_price;// 进货价

    private String sAccountName;
    private String states;//判断该单子是否跟我无关，是则进行“系统提示”

    private String sAccountNum;
    private String sAccountBank;

    /**
     * These accessors sit above the field they use, which Java allows since member order in a
     * class body does not affect access; bulk_goods_num further down follows the same layout.
     */
    public String getOwner_coupon_id() {
        return owner_coupon_id;
    }

    public void setOwner_coupon_id(String owner_coupon_id) {
        this.owner_coupon_id = owner_coupon_id;
    }

    private String owner_coupon_id;
    private String del;
    private String receive_id;
    private String advance_receipt_id; // : "14",//预收款ID
    private String shortid;
    private String seller_id;
    private String buyer_id;
    private String address_id;
    private String if_receive_b; // : "0",//（0:未选择，1:采购单，2:售货单）

    public String getOut_order_id() {
        return out_order_id;
    }

    public void setOut_order_id(String out_order_id) {
        this.out_order_id = out_order_id;
    }

    public String getOut_order_type() {
        return out_order_type;
    }

    public void setOut_order_type(String out_order_type) {
        this.out_order_type = out_order_type;
    }

    public String getIf_type() {
        return if_type;
    }

    public void setIf_type(String if_type) {
        this.if_type = if_type;
    }

    public String getS_owner_id() {
        return s_owner_id;
    }

    public void setS_owner_id(String s_owner_id) {
        this.s_owner_id = s_owner_id;
    }

    public String getB_owner_id() {
        return b_owner_id;
    }

    public void setB_owner_id(String b_owner_id) {
        this.b_owner_id = b_owner_id;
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
     * Returns 0 both when nothing was set and when the amount was truly zero, so the two cases
     * cannot be told apart from this value.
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
     * As with getMoneyPay, 0 can mean unset or an order with no goods rows.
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

    /**
     * Text count, e.g. "2" in its note; compare it with list_goods_num only after parsing.
     */
    private String bulk_goods_num; // : "2",//散货条数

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
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * bean; null until setPayment_voucher is called.
     */
    public List<?> getPayment_voucher() {
        return payment_voucher;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through this bean.
     */
    public void setPayment_voucher(List<?> payment_voucher) {
        this.payment_voucher = payment_voucher;
    }

}
