/*
 * Holds a two-level record: an outer object with a head and a body, where the body carries an ids
 * string and a list of per-entry records. Each entry is mostly text fields plus two numeric
 * amounts. Values only pass in and out through getters and setters that store and return exactly
 * what they are given, with no checks, conversion or copying. No call order is needed, and any
 * field never set keeps its Java default: null for objects, zero for the two numbers.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

/**
 * Both parts start as null and stay null until a setter runs, so a caller walking
 * getBody().getDatas() must check each level for null before going deeper.
 */
public class GetSaleListForStBean {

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
     * Static nested, so a BodyBean can be created without an outer instance. The ids string is
     * stored apart from the list, and nothing here ties it to the entries' id values or keeps the
     * two in step.
     */
    public static class BodyBean {

        private String ids;
        /**
         * Holds whatever list reference was set, including null. An empty list and a null list are
         * different states, and this class does nothing to make them the same.
         */
        private List<DatasBean> datas;

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Stores the caller's own list, not a copy, so later adds or removes on that list show
         * through getDatas(). Changes made to the list returned by getDatas() also reach every
         * other holder of the same reference.
         */
        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Only two fields hold numbers. Every flag, time, date and most amounts are kept as raw
         * Strings, so any parsing or comparison is left to the code that reads them.
         */
        public static class DatasBean {
            /**
             * The getters and setters for these fields keep the underscore, so getList_flag
             * exposes a bean property named list_flag, matching the field name.
             */
            private String list_flag;

            private String list_time;
            private String id;
            /**
             * This amount is text, while orderMoney beside it is a double. Neither is computed
             * from the other here, so a caller that sets one does not change the other.
             */
            private  String single;//合计金额
            /**
             * As a primitive it reads 0.0 when never set, so a missing value cannot be told apart
             * from a real zero.
             */
            private double orderMoney;
            private String if_receive;//是否回款
            private String if_receive_b;
            private String states;
            private String shortid;
            private String isAllPrice;
            private String pay_type;
            private String prefer;
            private String act_pay;
            private String pay_file;
            private String back_pay;
            /**
             * An int that reads 0 when never set. A caller holding a fractional amount must
             * convert it first: a plain cast of 12.5 to int gives 12.
             */
            private int moneyPay;
            /**
             * Three fields prefixed with s and three with b hold account name, number and bank.
             * Each group of three is set independently, and nothing keeps a group complete.
             */
            private String sAccountName;
            private String sAccountNum;
            private String sAccountBank;
            private String bAccountName;
            private String bAccountNum;
            private String bAccountBank;
            private String newtosell;
            private String sinvalid;
            private String no_price_exist;
            private String date;
            private String customer_mark;
            private String shortname;
            private String notes;
            private String name;
            private String consignee;
            private String tel;
            private String addr;
            private String over;
            public String getList_flag() {
                return list_flag;
            }

            public void setList_flag(String list_flag) {
                this.list_flag = list_flag;
            }

            public String getList_time() {
                return list_time;
            }

            public void setList_time(String list_time) {
                this.list_time = list_time;
            }



            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSingle() {
                return single;
            }

            public void setSingle(String single) {
                this.single = single;
            }

            public double getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(double orderMoney) {
                this.orderMoney = orderMoney;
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

            public String getIsAllPrice() {
                return isAllPrice;
            }

            public void setIsAllPrice(String isAllPrice) {
                this.isAllPrice = isAllPrice;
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

            public int getMoneyPay() {
                return moneyPay;
            }

            public void setMoneyPay(int moneyPay) {
                this.moneyPay = moneyPay;
            }

            /**
             * Under the java.beans.Introspector rule, a name whose first two letters are both
             * uppercase keeps its case. So this getter yields the property SAccountName while the
             * field is sAccountName. A tool that reads fields and one that reads getters will use
             * different keys for the same value.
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
             * The same case rule applies here: the bean property is BAccountName while the field
             * is bAccountName. The Num and Bank getters of both groups behave the same way.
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

            public String getNewtosell() {
                return newtosell;
            }

            public void setNewtosell(String newtosell) {
                this.newtosell = newtosell;
            }

            public String getSinvalid() {
                return sinvalid;
            }

            public void setSinvalid(String sinvalid) {
                this.sinvalid = sinvalid;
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

            public String getCustomer_mark() {
                return customer_mark;
            }

            public void setCustomer_mark(String customer_mark) {
                this.customer_mark = customer_mark;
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

            /**
             * The last field follows the same pattern: the getter returns the stored reference,
             * which is null until setOver is called.
             */
            public String getOver() {
                return over;
            }

            public void setOver(String over) {
                this.over = over;
            }
        }
    }
}
