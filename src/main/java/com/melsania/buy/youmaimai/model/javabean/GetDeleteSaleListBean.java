/*
 * Holds a list of order records as a head/body pair of plain fields, keeping every value exactly
 * as it was set, with no parsing, checks or derived values. The outer bean refers to a HeadBean
 * and a BodyBean. BodyBean refers to a List of DatasBean, and each DatasBean is a flat record of
 * String fields. Nothing is built at construction, so head, body, datas and every record field
 * stay null until something assigns them, and callers must check each level before walking down.
 * Each class declared here implements Serializable, so a graph built from them can go through Java
 * serialization if every object it refers to is serializable too.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * getHead and getBody return exactly what was last set and null before that, so a chain such as
 * getBody().getDatas() throws NullPointerException on a partly filled instance unless each step is
 * checked.
 */
public class GetDeleteSaleListBean implements Serializable{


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
     * Being a static nested class, it can be created on its own, as new
     * GetDeleteSaleListBean.BodyBean(), without an enclosing GetDeleteSaleListBean.
     */
    public static class BodyBean implements Serializable{
        /**
         * The declared type List does not promise Serializable, so Java serialization of this bean
         * only succeeds when the list actually stored is a serializable implementation such as
         * ArrayList.
         */
        private List<DatasBean> datas;

        /**
         * Stores the caller's list by reference, not a copy, so later changes the caller makes to
         * that list show through getDatas; null is accepted and kept as null.
         */
        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean; it is null if no list was set and may be empty.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }


    }

    /**
     * One record of the list. Every value is raw text, even fields such as orderMoney, act_price
     * or del_time, so any arithmetic, ordering or comparison needs the caller to parse it and to
     * handle null or malformed text first.
     */
    public static class DatasBean implements Serializable{

        /**
         * Field names keep the keys' mixed spelling, underscores beside camel case as in act_pay
         * and moneyPay, so a mapper that binds by field or accessor name matches on these exact
         * spellings and a rename changes which key fills the field.
         */
        private String act_pay;
        private String act_price;
        private String addr;
        private String bAccountBank;
        private String bAccountName;
        private String bAccountNum;
        private String back_pay;
        private String bdel;
        private String binvalid;
        private String consignee;
        private String customer_mark;
        private String date;
        private String del_mark;
        private String del_name;
        private String del_time;
        private String id;
        private String if_receive;
        private String if_receive_b;
        private String invalid_del;
        private String isAllPrice;
        private String is_posting;
        private String jsr_name;
        private String list_time;
        private String logistics_name;
        private String logistics_type;
        private String moneyPay;
        private String name;
        private String newtobuy;
        private String newtosell;
        private String no_price_exist;
        private String notes;
        private String orderMoney;
        private String over;
        private String p_is_posting;
        private String pay_file;
        private String pay_type;
        private String prefer;
        private String sAccountBank;
        private String sAccountName;
        private String sAccountNum;
        private String sdel;
        private String shortid;
        private String shortname;
        private String single;
        private String sinvalid;
        private String states;
        private String sup_mark;
        private String tel;
        private String truckNo;
        private String truck_tel;
        private String list_goods_flag;

        /**
         * Each accessor is a bare assignment or read with no trimming or validation. Pairs such as
         * is_posting and p_is_posting, or if_receive and if_receive_b, are separate fields, and
         * nothing here keeps them in step.
         */
        public void setIs_posting(String is_posting) {
            this.is_posting = is_posting;
        }

        public String getIs_posting() {
            return is_posting;
        }

        public void setP_is_posting(String p_is_posting) {
            this.p_is_posting = p_is_posting;
        }

        public String getP_is_posting() {
            return p_is_posting;
        }

        public void setSingle(String single) {
            this.single = single;
        }

        public String getSingle() {
            return single;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setIf_receive(String if_receive) {
            this.if_receive = if_receive;
        }

        public String getIf_receive() {
            return if_receive;
        }

        public void setIf_receive_b(String if_receive_b) {
            this.if_receive_b = if_receive_b;
        }

        public String getIf_receive_b() {
            return if_receive_b;
        }

        public void setStates(String states) {
            this.states = states;
        }

        public String getStates() {
            return states;
        }

        public void setShortid(String shortid) {
            this.shortid = shortid;
        }

        public String getShortid() {
            return shortid;
        }

        public void setDel_time(String del_time) {
            this.del_time = del_time;
        }

        public String getDel_time() {
            return del_time;
        }

        public void setIsAllPrice(String isAllPrice) {
            this.isAllPrice = isAllPrice;
        }

        public String getIsAllPrice() {
            return isAllPrice;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPrefer(String prefer) {
            this.prefer = prefer;
        }

        public String getPrefer() {
            return prefer;
        }

        public void setAct_pay(String act_pay) {
            this.act_pay = act_pay;
        }

        public String getAct_pay() {
            return act_pay;
        }

        public void setPay_file(String pay_file) {
            this.pay_file = pay_file;
        }

        public String getPay_file() {
            return pay_file;
        }

        public void setBack_pay(String back_pay) {
            this.back_pay = back_pay;
        }

        public String getBack_pay() {
            return back_pay;
        }

        public void setMoneyPay(String moneyPay) {
            this.moneyPay = moneyPay;
        }

        public String getMoneyPay() {
            return moneyPay;
        }

        public void setNewtosell(String newtosell) {
            this.newtosell = newtosell;
        }

        public String getNewtosell() {
            return newtosell;
        }

        public void setNewtobuy(String newtobuy) {
            this.newtobuy = newtobuy;
        }

        public String getNewtobuy() {
            return newtobuy;
        }

        /**
         * sinvalid, sdel, bdel, binvalid and invalid_del are five independent strings; setting any
         * one of them leaves the others exactly as they were.
         */
        public void setSinvalid(String sinvalid) {
            this.sinvalid = sinvalid;
        }

        public String getSinvalid() {
            return sinvalid;
        }

        public void setSdel(String sdel) {
            this.sdel = sdel;
        }

        public String getSdel() {
            return sdel;
        }

        public void setBdel(String bdel) {
            this.bdel = bdel;
        }

        public String getBdel() {
            return bdel;
        }

        public void setBinvalid(String binvalid) {
            this.binvalid = binvalid;
        }

        public String getBinvalid() {
            return binvalid;
        }

        public void setInvalid_del(String invalid_del) {
            this.invalid_del = invalid_del;
        }

        public String getInvalid_del() {
            return invalid_del;
        }

        public void setDel_name(String del_name) {
            this.del_name = del_name;
        }

        public String getDel_name() {
            return del_name;
        }

        public void setJsr_name(String jsr_name) {
            this.jsr_name = jsr_name;
        }

        public String getJsr_name() {
            return jsr_name;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getList_time() {
            return list_time;
        }

        public void setDel_mark(String del_mark) {
            this.del_mark = del_mark;
        }

        public String getDel_mark() {
            return del_mark;
        }

        public void setNo_price_exist(String no_price_exist) {
            this.no_price_exist = no_price_exist;
        }

        public String getNo_price_exist() {
            return no_price_exist;
        }

        /**
         * date, list_time and del_time carry no enforced format, so ordering records by them as
         * strings only matches time order if every value uses the same fixed-width layout.
         */
        public void setDate(String date) {
            this.date = date;
        }

        public String getDate() {
            return date;
        }

        public void setCustomer_mark(String customer_mark) {
            this.customer_mark = customer_mark;
        }

        public String getCustomer_mark() {
            return customer_mark;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public String getShortname() {
            return shortname;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getNotes() {
            return notes;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTel() {
            return tel;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAddr() {
            return addr;
        }

        public void setOver(String over) {
            this.over = over;
        }

        public String getOver() {
            return over;
        }

        /**
         * id is an ordinary String here; nothing checks it for uniqueness across the records of
         * one datas list, so duplicate ids are kept as given.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getSup_mark() {
            return sup_mark;
        }

        public void setSup_mark(String sup_mark) {
            this.sup_mark = sup_mark;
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

        /**
         * list_goods_flag is read and written like every other field; any meaning given to its
         * values lives with the code that sets or reads it.
         */
        public String getList_goods_flag() {
            return list_goods_flag;
        }

        public void setList_goods_flag(String list_goods_flag) {
            this.list_goods_flag = list_goods_flag;
        }
    }
}
