/*
 * Holds a head object and two independent lists of BodyBean records. Each record is a flat set of
 * mostly String fields with plain accessors and no validation or conversion. Both the outer class
 * and BodyBean are Serializable, so every field type they hold is written out with them. Values go
 * in through setters, and getters hand back the stored references themselves. The only logic is
 * BodyBean's equals and hashCode, which identify a record by shortid and id together, so
 * collections of records match and deduplicate on that pair alone.
 */
package com.melsania.buy.youmaimai.model.javabean;

import com.melsania.buy.youmaimai.ui.book.receivable.ListIdArrBean;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's shape.
 * Adding, removing or retyping a field changes it, and bytes written before such a change will not
 * read back into the new class. The same holds for the nested BodyBean.
 */
public class GetSaleListBean implements Serializable {

    /**
     * Stays null until setHead is called, and getHead returns it without any null guard.
     */
    private HeadBean head;
    /**
     * body and items are separate references of the same element type. Filling one leaves the
     * other null, and nothing here copies or merges between them.
     */
    private List<BodyBean> body;
    private List<BodyBean> items;



    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean's
     * body; returns null if never set.
     */
    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getBody.
     */
    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public List<BodyBean> getItems() {
        return items;
    }

    /**
     * Same reference-keeping rule as setBody; items is never derived from body or the reverse.
     */
    public void setItems(List<BodyBean> items) {
        this.items = items;
    }

    /**
     * Static nested, so an instance has no link to an enclosing GetSaleListBean and can be
     * serialized, stored or compared on its own.
     */
    public static class BodyBean implements Serializable {

        /**
         * Amounts such as moneyPay, act_pay and order_act_pay are Strings, so any arithmetic must
         * parse them and handle null, empty or non-numeric text itself; Double.parseDouble on an
         * unset (null) value throws NullPointerException.
         */
        private String moneyPay;
        private String over;
        private String act_pay;
        private String advance_receipt_id;
        /**
         * if_receive_b and if_receive are ints, so an unset value reads as 0, whereas an unset
         * String field beside them reads as null; a stored 0 and a never-set value look the same.
         */
        private int if_receive_b;
        private int if_receive;
        private String pay_file;
        private String pay_type;
        private String prefer;
        private String order_act_pay;
        private String order_style;
        private String omsOrder_id;//我的订单id
        private String tel;
        private String bdel;
        /**
         * Starts as the empty string rather than null, so getIs_obs returns "" on a fresh bean;
         * setIs_obs(null) still puts null back.
         */
        private String is_obs = "";


        private String shortname;
        private String p_order_url;
        private String p_is_posting;
        private String sup_tel;
        private String name;
        private String shortid;
        private String single;
        private String sinvalid;
        private String sdel;
        private String is_dradanex_site;//是否是网点PO
        private String inspection_status;//验货状态

        private String buyer_id;
        private String seller_id;
        private String id;
        private String states;
        private String sup_mark;
        private String customer_mark;
        /**
         * isAllPrice and should_pay are Strings like the other amounts and flags, so checks on
         * them compare text and must allow for null.
         */
        private String isAllPrice;
        private String should_pay;
        private String top_add_time;
        private String invalid_del;
        private String del_name;
        private String del_mark;
        private String address_id;
        private String purchase_addr;
        /**
         * customer_type_id and customer_type_name have no access modifier, so any class in this
         * package can read or write them directly, bypassing the accessors.
         */
        String customer_type_id;
        String customer_type_name;
        private String share_num;
        /**
         * Also package-private, and it starts as the String "0", so getPrint_num returns "0"
         * instead of null on a fresh bean.
         */
        String print_num = "0";
        private String binvalid;
        /**
         * An int, so it reads 0 until set.
         */
        private int is_printLog;

        private String logistics_id;
        private String more_person;
        private String truck_person_im;
        private String more_tel;
        /**
         * Kept as text like the other amounts; no parsing happens in this class.
         */
        private String act_price;

        /**
         * An int like is_printLog, reading 0 until set.
         */
        private int is_all_instore;
        /**
         * Holds SaleInfoGoods references, and the list is serialized with the bean, so
         * SaleInfoGoods must itself be Serializable for a bean with a non-empty goods list to
         * serialize.
         */
        private List<SaleInfoGoods> goods;
        private String pay_side;
        private String if_door;

        private String buy_order_confirm;
        private String sell_order_confirm;
        /**
         * Four separate String fields declared on one line; each starts null and has its own
         * getter and setter.
         */
        private String list_time, is_task, task_status, is_delivery;
        private String buyer_mark;
        private String make_user_name;
        private String make_user_id;
        private String list_flag;
        private String list_goods_flag;
        private String logistics_state;
        private String newtobuy;
        private String pur_is_posting;
        private String s_is_posting;
        private String is_pair;//是否被交易员带单
        private String truck_tel;
        /**
         * An int, so 0 until set, unlike the String flags around it.
         */
        private int if_pay;
        private String logistics_type;
        private String logistics_name;
        /**
         * truckNo, sAccountBank and reject_reason are three independent fields sharing one
         * declaration; sAccountBank belongs with sAccountName and sAccountNum declared further
         * down.
         */
        private String truckNo, sAccountBank, reject_reason;
        private String addr;
        private String sup_del;
        private String customer_del;

        /**
         * The list of Strings is kept as given, and getPayment_voucher returns this same
         * reference.
         */
        private List<String> payment_voucher;
        /**
         * Like goods, this list is serialized with the bean, so ListIdArrBean must be Serializable
         * for a bean with a non-empty list here to serialize.
         */
        private List<ListIdArrBean> list_id_arr;
        private String newPay;
        private String create_role;

        private String order_url;
        private String payment_voucher_upload;

        private String is_tradesman;
        private String receive_pic;
        private String bill_id;
        private String occurrences_status;//异常状态
        private String price;//单价

        private String wl_id;//物流表id
        private String move_type_id;//转移类型id
        private String move_type_name;//转移类型名称
        private String behalf_type_id;//代发货转换类型id
        private String behalf_type_name;//代发货转换类型名称
        private String sale_type;//销售单的类型

        /**
         * Each of the three bAccount fields has two accessor spellings (getBAccountBank and
         * getbAccountBank, and so on) that touch the same field, so a value set through one
         * spelling is read back through the other.
         */
        private String bAccountBank;
        private String bAccountName;
        private String bAccountNum;
        /**
         * Unlike the bAccount trio, sAccountName, sAccountNum and sAccountBank each have only the
         * capital-S accessor spelling.
         */
        private String sAccountName;
        private String sAccountNum;

        private String returned_notice;
        private String consignee;

        private String consignee_tel;

        public String getSup_del() {
            return sup_del;
        }

        public void setSup_del(String sup_del) {
            this.sup_del = sup_del;
        }

        public String getCustomer_del() {
            return customer_del;
        }

        public void setCustomer_del(String customer_del) {
            this.customer_del = customer_del;
        }

        /**
         * check and checked are separate flags with separate accessors (isCheck/setCheck and
         * isChecked/setChecked). Setting one leaves the other unchanged, so code must keep to one
         * pair. Neither takes part in equals or hashCode.
         */
        private boolean check;
        /**
         * Its accessors are isOpened() and setOpened; a field and a method may share a name in
         * Java, and setOpened assigns this field.
         */
        private boolean isOpened; // 是否展开

        private boolean checked;    // 选中状态

        public String getNewPay() {
            return newPay;
        }

        public void setNewPay(String newPay) {
            this.newPay = newPay;
        }

        public String getIs_tradesman() {
            return is_tradesman;
        }

        public void setIs_tradesman(String is_tradesman) {
            this.is_tradesman = is_tradesman;
        }

        /**
         * Reads checked, not check.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getReturned_notice() {
            return returned_notice;
        }

        public void setReturned_notice(String returned_notice) {
            this.returned_notice = returned_notice;
        }

        public String getTruck_person_im() {
            return truck_person_im;
        }

        public void setTruck_person_im(String truck_person_im) {
            this.truck_person_im = truck_person_im;
        }

        public String getOmsOrder_id() {
            return omsOrder_id;
        }

        public void setOmsOrder_id(String omsOrder_id) {
            this.omsOrder_id = omsOrder_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getWl_id() {
            return wl_id;
        }

        public void setWl_id(String wl_id) {
            this.wl_id = wl_id;
        }

        public String getBehalf_type_id() {
            return behalf_type_id;
        }

        public void setBehalf_type_id(String behalf_type_id) {
            this.behalf_type_id = behalf_type_id;
        }

        public String getBehalf_type_name() {
            return behalf_type_name;
        }

        public void setBehalf_type_name(String behalf_type_name) {
            this.behalf_type_name = behalf_type_name;
        }

        public String getMove_type_id() {
            return move_type_id;
        }

        public void setMove_type_id(String move_type_id) {
            this.move_type_id = move_type_id;
        }

        public String getMove_type_name() {
            return move_type_name;
        }

        public void setMove_type_name(String move_type_name) {
            this.move_type_name = move_type_name;
        }


        public void setOrder_act_pay(String order_act_pay) {
            this.order_act_pay = order_act_pay;
        }

        public String getOrder_act_pay() {
            return order_act_pay;
        }

        public String getP_order_url() {
            return p_order_url;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public void setP_order_url(String p_order_url) {
            this.p_order_url = p_order_url;
        }

        /**
         * Stores the given list reference without copying.
         */
        public void setPayment_voucher(List<String> payment_voucher) {
            this.payment_voucher = payment_voucher;
        }

        /**
         * Returns the live list or null; callers that iterate it need a null check.
         */
        public List<String> getPayment_voucher() {
            return payment_voucher;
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

        public String getS_is_posting() {
            return s_is_posting;
        }

        public void setS_is_posting(String s_is_posting) {
            this.s_is_posting = s_is_posting;
        }

        public String getPur_is_posting() {
            return pur_is_posting;
        }

        public void setPur_is_posting(String pur_is_posting) {
            this.pur_is_posting = pur_is_posting;
        }

        private String site_id;
        private String site_name;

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

        public String getInspection_status() {
            return inspection_status;
        }

        public void setInspection_status(String inspection_status) {
            this.inspection_status = inspection_status;
        }

        public String getP_is_posting() {
            return p_is_posting;
        }

        public void setP_is_posting(String p_is_posting) {
            this.p_is_posting = p_is_posting;
        }

        public int getIs_all_instore() {
            return is_all_instore;
        }

        public void setIs_all_instore(int is_all_instore) {
            this.is_all_instore = is_all_instore;
        }

        /**
         * Stores the caller's list itself, so changing that list afterwards changes what getGoods
         * returns.
         */
        public void setGoods(List<SaleInfoGoods> goods) {
            this.goods = goods;
        }

        /**
         * Returns the live list or null when never set, so callers iterating it should check for
         * null first.
         */
        public List<SaleInfoGoods> getGoods() {
            return goods;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }

        public String getOrder_url() {
            return order_url;
        }

        public void setOrder_url(String order_url) {
            this.order_url = order_url;
        }

        public String getTask_status() {
            return task_status;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public String getIs_task() {
            return is_task;
        }

        public void setIs_task(String is_task) {
            this.is_task = is_task;
        }

        public String getSell_order_confirm() {
            return sell_order_confirm;
        }

        public void setSell_order_confirm(String sell_order_confirm) {
            this.sell_order_confirm = sell_order_confirm;
        }

        public String getIs_delivery() {
            return is_delivery;
        }

        public void setIs_delivery(String is_delivery) {
            this.is_delivery = is_delivery;
        }


        /**
         * Reads is_posting, which is declared below. Field order does not affect access, and the
         * field's "" initializer has already run by the time any instance method is called.
         */
        public String getIs_posting() {
            return is_posting;
        }

        public void setIs_posting(String is_posting) {
            this.is_posting = is_posting;
        }

        /**
         * Starts as "", like is_obs, so a fresh bean returns an empty string here rather than
         * null.
         */
        private String is_posting = "";

        public String getIs_obs() {
            return is_obs;
        }

        public void setIs_obs(String is_obs) {
            this.is_obs = is_obs;
        }

        public String getTop_add_time() {
            return top_add_time;
        }

        public void setTop_add_time(String top_add_time) {
            this.top_add_time = top_add_time;
        }

        public String getInvalid_del() {
            return invalid_del;
        }

        public void setInvalid_del(String invalid_del) {
            this.invalid_del = invalid_del;
        }

        public String getDel_name() {
            return del_name;
        }

        public void setDel_name(String del_name) {
            this.del_name = del_name;
        }

        public String getDel_mark() {
            return del_mark;
        }

        public void setDel_mark(String del_mark) {
            this.del_mark = del_mark;
        }

        public String getSup_tel() {
            return sup_tel;
        }

        public void setSup_tel(String sup_tel) {
            this.sup_tel = sup_tel;
        }

        public String getBuy_order_confirm() {
            return buy_order_confirm;
        }

        public void setBuy_order_confirm(String buy_order_confirm) {
            this.buy_order_confirm = buy_order_confirm;
        }

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getPurchase_addr() {
            return purchase_addr;
        }

        public void setPurchase_addr(String purchase_addr) {
            this.purchase_addr = purchase_addr;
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

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        /**
         * Returns "0" on a fresh bean because of the field initializer, or whatever setPrint_num
         * or same-package code last stored, including null.
         */
        public String getPrint_num() {
            return print_num;
        }

        public void setPrint_num(String print_num) {
            this.print_num = print_num;
        }

        public int getIs_printLog() {
            return is_printLog;
        }

        public void setIs_printLog(int is_printLog) {
            this.is_printLog = is_printLog;
        }

        public String getOrder_style() {
            return order_style;
        }

        public void setOrder_style(String order_style) {
            this.order_style = order_style;
        }

        public String getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(String logistics_id) {
            this.logistics_id = logistics_id;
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

        public String getAct_price() {
            return act_price;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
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

        public int getIf_pay() {
            return if_pay;
        }

        public void setIf_pay(int if_pay) {
            this.if_pay = if_pay;
        }

        public String getLogistics_state() {
            return logistics_state;
        }

        public void setLogistics_state(String logistics_state) {
            this.logistics_state = logistics_state;
        }


        public String getNewtobuy() {
            return newtobuy;
        }

        public void setNewtobuy(String newtobuy) {
            this.newtobuy = newtobuy;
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

        public String getList_flag() {
            return list_flag;
        }

        public void setList_flag(String list_flag) {
            this.list_flag = list_flag;
        }

        public String getList_goods_flag() {
            return list_goods_flag;
        }

        public void setList_goods_flag(String list_goods_flag) {
            this.list_goods_flag = list_goods_flag;
        }

        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getBuyer_mark() {
            return buyer_mark;
        }

        public void setBuyer_mark(String buyer_mark) {
            this.buyer_mark = buyer_mark;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        /**
         * One half of the identity that equals and hashCode use.
         */
        public String getId() {
            return id;
        }

        /**
         * Changes this bean's identity for equals and hashCode, so it must not be called while the
         * bean sits in a hash-based collection.
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the text as stored; no formatting or default is applied, so an unset value comes
         * back null.
         */
        public String getShould_pay() {
            return should_pay;
        }

        public void setShould_pay(String should_pay) {
            this.should_pay = should_pay;
        }

        public String getBinvalid() {
            return binvalid;
        }

        public void setBinvalid(String binvalid) {
            this.binvalid = binvalid;
        }

        public void setSdel(String sdel) {
            this.sdel = sdel;
        }

        public String getSdel() {
            return sdel;
        }

        /**
         * Reads check, which is independent of checked.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setBdel(String bdel) {
            this.bdel = bdel;
        }

        public String getBdel() {
            return bdel;
        }

        public boolean isOpened() {
            return isOpened;
        }

        /**
         * The parameter is named opened, so the bare assignment targets the isOpened field.
         */
        public void setOpened(boolean opened) {
            isOpened = opened;
        }

        public String getAct_pay() {
            return act_pay;
        }

        public void setAct_pay(String act_pay) {
            this.act_pay = act_pay;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        /**
         * Same field as getbAccountBank.
         */
        public String getBAccountBank() {
            return bAccountBank;
        }

        /**
         * Writes the same field as setbAccountBank; whichever runs last wins.
         */
        public void setBAccountBank(String bAccountBank) {
            this.bAccountBank = bAccountBank;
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

        public String getBack_pay() {
            return back_pay;
        }

        public void setBack_pay(String back_pay) {
            this.back_pay = back_pay;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getSup_mark() {
            return sup_mark;
        }

        public void setSup_mark(String sup_mark) {
            this.sup_mark = sup_mark;
        }

        public String getCustomer_mark() {
            return customer_mark;
        }

        public void setCustomer_mark(String customer_mark) {
            this.customer_mark = customer_mark;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * back_pay and date are declared after their accessors. Java resolves fields anywhere in
         * the class, so the order has no effect, and both start null.
         */
        private String back_pay;
        private String date;

        public String getIsAllPrice() {
            return isAllPrice;
        }

        public void setIsAllPrice(String isAllPrice) {
            this.isAllPrice = isAllPrice;
        }

        public String getMoneyPay() {
            return moneyPay;
        }

        public void setMoneyPay(String moneyPay) {
            this.moneyPay = moneyPay;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNewtosell() {
            return newtosell;
        }

        public void setNewtosell(String newtosell) {
            this.newtosell = newtosell;
        }

        public String getNo_price_exist() {
            return no_price_exist;
        }

        public void setNo_price_exist(String no_price_exist) {
            this.no_price_exist = no_price_exist;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getOver() {
            return over;
        }

        public void setOver(String over) {
            this.over = over;
        }

        /**
         * Returns 0 both when the value was never set and when 0 was set, so the two cases cannot
         * be told apart.
         */
        public int getIf_receive() {
            return if_receive;
        }

        public void setIf_receive(int if_receive) {
            this.if_receive = if_receive;
        }

        public int getIf_receive_b() {
            return if_receive_b;
        }

        public void setIf_receive_b(int if_receive_b) {
            this.if_receive_b = if_receive_b;
        }

        public String getAdvance_receipt_id() {
            return advance_receipt_id;
        }

        public void setAdvance_receipt_id(String advance_receipt_id) {
            this.advance_receipt_id = advance_receipt_id;
        }

        public String getPay_file() {
            return pay_file;
        }

        public void setPay_file(String pay_file) {
            this.pay_file = pay_file;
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

        /**
         * The only spelling for sAccountBank; there is no getsAccountBank twin as there is for the
         * bAccount fields.
         */
        public String getSAccountBank() {
            return sAccountBank;
        }

        public void setSAccountBank(String sAccountBank) {
            this.sAccountBank = sAccountBank;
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

        /**
         * Lower-case-b twin of getBAccountBank; both return bAccountBank.
         */
        public String getbAccountBank() {
            return bAccountBank;
        }

        /**
         * Twin of setBAccountBank; both write bAccountBank.
         */
        public void setbAccountBank(String bAccountBank) {
            this.bAccountBank = bAccountBank;
        }

        public String getbAccountName() {
            return bAccountName;
        }

        public void setbAccountName(String bAccountName) {
            this.bAccountName = bAccountName;
        }

        public String getbAccountNum() {
            return bAccountNum;
        }

        public void setbAccountNum(String bAccountNum) {
            this.bAccountNum = bAccountNum;
        }

        public String getShortid() {
            return shortid;
        }

        /**
         * Like setId, this changes the bean's identity for equals and hashCode.
         */
        public void setShortid(String shortid) {
            this.shortid = shortid;
        }

        public String getShortname() {
            return shortname;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public String getSingle() {
            return single;
        }

        public void setSingle(String single) {
            this.single = single;
        }

        public String getSinvalid() {
            return sinvalid;
        }

        public void setSinvalid(String sinvalid) {
            this.sinvalid = sinvalid;
        }

        public String getStates() {
            return states;
        }

        public void setStates(String states) {
            this.states = states;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * orderMoney, newtosell, no_price_exist and notes are declared here, below their
         * accessors, and all start null.
         */
        private String orderMoney;
        private String newtosell;

        /**
         * Kept as a String, so testing it must compare text with equals rather than numerically,
         * and must allow for null when the value was never set.
         */
        private String no_price_exist; //0  无0价格的商品 1 有0价格的商品

        private String notes;

        public String getSale_type() {
            return sale_type;
        }

        public void setSale_type(String sale_type) {
            this.sale_type = sale_type;
        }

        /**
         * Stores the reference as given, without copying.
         */
        public void setList_id_arr(List<ListIdArrBean> list_id_arr) {
            this.list_id_arr = list_id_arr;
        }

        public List<ListIdArrBean> getList_id_arr() {
            return list_id_arr;
        }

        public void setCreate_role(String create_role) {
            this.create_role = create_role;
        }

        public String getCreate_role() {
            return create_role;
        }

        public String getReceive_pic() {
            return receive_pic;
        }

        public void setReceive_pic(String receive_pic) {
            this.receive_pic = receive_pic;
        }

        public void setPay_side(String pay_side) {
            this.pay_side = pay_side;
        }

        public String getPay_side() {
            return pay_side;
        }

        public void setIf_door(String if_door) {
            this.if_door = if_door;
        }

        public String getIf_door() {
            return if_door;
        }

        public void setOccurrences_status(String occurrences_status) {
            this.occurrences_status = occurrences_status;
        }

        public String getOccurrences_status() {
            return occurrences_status;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getBill_id() {
            return bill_id;
        }

        /**
         * Identifies a record by the pair (shortid, id) only; amounts, flags, goods and selection
         * state are ignored. Because setShortid and setId change this identity, a bean stored as a
         * HashSet element or HashMap key must not have either field changed while stored, or
         * lookups stop finding it. List.contains, indexOf and remove also match on this pair.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here. It is true for
            // subclasses, so a subclass instance with the same pair compares equal.
            if (!(obj instanceof BodyBean)) {
                return false;
            }
            BodyBean other = (BodyBean) obj;
            // Objects.equals treats two nulls as equal. For example, a bean with shortid null and
            // id "7" equals another with shortid null and id "7", but not one with shortid "" and
            // id "7". Two fresh beans with both fields null are equal, so a HashSet keeps only one
            // of them.
            return Objects.equals(getShortid(), other.getShortid()) && Objects.equals(getId(), other.getId());
        }

        /**
         * The hash covers shortid and id, the two fields equals compares, so equal beans hash
         * alike and a bean's hash stays put while its flags, goods or other fields change.
         */
        @Override
        public int hashCode() {
            // Objects.hash gives the same result as Arrays.hashCode, counting 0 for a null
            // element. For shortid null and id "7" it computes 31*(31*1+0)+55 = 1016, and for two
            // nulls it computes 31*31 = 961, matching the equal pairs above.
            return Objects.hash(getShortid(), getId());
        }

        /**
         * From here through txzt the fields have no initializers, so the Strings start null and
         * the ints start 0.
         */
        private String btruck_id;
        private String btruck_person;
        private String btruck_psi_id;
        private String btruck_psi_person;
        private String business_type;
        private String carriage_company_id;
        private String cy_order_id;
        private String freight_fee;
        private String landline;
        private String logistics_person;
        private String mobile;
        private String order_state;
        private String psi_courier;
        private String psi_logistics_id;
        private String sosAmount;
        private String state;
        private String status;
        private String total;
        private String initiator_id;
        private String isPostageFree;
        private String isTog;
        /**
         * is_cancel, is_delete_by_side and txzt are ints and start at 0; short_txzt is a separate
         * String, not derived from txzt.
         */
        private int is_cancel;
        private int is_delete_by_side;
        private String is_reject;
        private String orderStatus;
        private String order_status;
        private String order_type;
        private String ordertype;
        private String over_desc;
        private String realAmount;
        private String short_txzt;
        private int txzt;

        /**
         * The getters in this run have no matching setters, so outside BodyBean these fields can
         * only be read, and on a bean built through the constructor and setters they stay null.
         */
        public String getBtruck_id() {
            return btruck_id;
        }

        public String getBtruck_person() {
            return btruck_person;
        }

        public String getBtruck_psi_id() {
            return btruck_psi_id;
        }

        public String getBtruck_psi_person() {
            return btruck_psi_person;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public String getCarriage_company_id() {
            return carriage_company_id;
        }

        public String getCy_order_id() {
            return cy_order_id;
        }

        public String getFreight_fee() {
            return freight_fee;
        }

        public String getLandline() {
            return landline;
        }

        public String getLogistics_person() {
            return logistics_person;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrder_state() {
            return order_state;
        }

        public String getPsi_courier() {
            return psi_courier;
        }

        public String getPsi_logistics_id() {
            return psi_logistics_id;
        }

        public String getSosAmount() {
            return sosAmount;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return status;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Each setter in this run stores its argument unchanged, with no range check on the int
         * ones, and none of these fields enters equals or hashCode.
         */
        public void setInitiator_id(String initiator_id) {
            this.initiator_id = initiator_id;
        }

        public void setIsPostageFree(String isPostageFree) {
            this.isPostageFree = isPostageFree;
        }

        public void setIsTog(String isTog) {
            this.isTog = isTog;
        }

        public void setIs_cancel(int is_cancel) {
            this.is_cancel = is_cancel;
        }

        public void setIs_delete_by_side(int is_delete_by_side) {
            this.is_delete_by_side = is_delete_by_side;
        }

        public void setIs_reject(String is_reject) {
            this.is_reject = is_reject;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public void setOver_desc(String over_desc) {
            this.over_desc = over_desc;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public void setShort_txzt(String short_txzt) {
            this.short_txzt = short_txzt;
        }

        public void setTxzt(int txzt) {
            this.txzt = txzt;
        }

        /**
         * Like the fields in the getter-only run above, list_state has a getter but no setter.
         */
        private String list_state;

        public String getList_state() {
            return list_state;
        }
    }
}
