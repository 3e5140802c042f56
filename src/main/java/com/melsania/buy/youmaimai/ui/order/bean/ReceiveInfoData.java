/*
 * Holds one payment or receipt record as string fields: totals, state codes, times, people and
 * ids, plus a list of OrdersBean entries. It contains no logic; getters return the stored values
 * and the list reference, and setters overwrite them without checks. Counts and totals are stored
 * beside the orders list rather than computed from it, so the two can disagree.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.util.List;

/**
 * No explicit constructor, so all fields, orders included, start null.
 */
public class ReceiveInfoData {


    /**
     * id :            采购订单id
     * no_id :         采购单号
     * price :         收货总额
     * prefer :        优惠金额
     * act_pay :       实付金额
     * companyid :     公司
     * paystyle :      结算方式
     * state :         1.同意 2.拒绝 4使用中的页面
     * <p>
     * 4.交易记录页面
     * 0.未付款 1.到期付款 5.已付款 3.逾期 （客户操作1为付款 5已付款 0未付款）
     * 5.非交易记录页面
     * 0未付款 1付款 5 已付款（采购运营操作取消传状态1 付款传状态5）
     * list_type :     1.收货单 2采购单
     * list_time :     要货时间
     * add_time :      到货时间
     * person_name :   创建采购单人员
     * order_num :     采购单笔数
     * order_price :   采购单合计金额
     * account_cerdited :   账期欠款
     */

    private String id;
    private String no_id;
    /**
     * price, prefer and act_pay are unrelated strings in this class. With price "100" and prefer
     * "10", act_pay is not set to "90"; it holds whatever was given.
     */
    private String price;
    private String prefer;
    private String act_pay;
    private String companyid;
    private String paystyle;
    private String receive_pay;
    private String remarks;
    /**
     * The code is text, so compare it as a string, such as "5".equals(getState()). Per the note
     * above, the same code can mean different things on different pages, so the bean alone cannot
     * tell a caller which reading applies.
     */
    private String state;
    /**
     * Nothing here checks list_type against the other fields; any string, or null, is stored as
     * given.
     */
    private String list_type;
    private String list_time;
    private String person_name;
    private String add_time;
    private String customer_name;
    /**
     * order_num is not the size of orders. A value of "3" with two entries in the list goes
     * undetected here.
     */
    private String order_num;
    private String order_price;
    private String account_cerdited;
    private String bid;
    private String sid;
    private String customer_type_id;
    /**
     * Null and empty are distinct states. getOrders returns this list itself, so edits through it
     * change the bean.
     */
    private List<OrdersBean> orders;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo_id() {
        return no_id;
    }

    public void setNo_id(String no_id) {
        this.no_id = no_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getPaystyle() {
        return paystyle;
    }

    public void setPaystyle(String paystyle) {
        this.paystyle = paystyle;
    }

    public String getReceive_pay() {
        return receive_pay;
    }

    public void setReceive_pay(String receive_pay) {
        this.receive_pay = receive_pay;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getCustomer_type_id() {
        return customer_type_id;
    }

    public void setCustomer_type_id(String customer_type_id) {
        this.customer_type_id = customer_type_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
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

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getAccount_cerdited() {
        return account_cerdited;
    }

    public void setAccount_cerdited(String account_cerdited) {
        this.account_cerdited = account_cerdited;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }


    /**
     * Static nested entry for one order. Each field is a raw String, and none is derived from
     * another.
     */
    public static class OrdersBean {
        /**
         * orderid :          采购订单id
         * order_noid :       采购单号
         * order_price :      收货总额
         * order_act_pay :    优惠金额
         * active_pay :       采购实付金额
         * add_time :         创建时间
         * sale_type :        1系统orderid 0非系统订单
         */

        private String orderid;
        private String order_noid;
        private String order_price;
        private String order_act_pay;
        /**
         * Four money fields sit side by side with no arithmetic between them. With Gson's default
         * naming, orderMoney binds to a camel-case key and the others to snake-case keys.
         */
        private String active_pay;
        private String orderMoney;
        private String act_pay;
        private String add_time;
        /**
         * A text flag; compare it as a string, because a value such as "1" is never converted to a
         * number here.
         */
        private String sale_type;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrder_noid() {
            return order_noid;
        }

        public void setOrder_noid(String order_noid) {
            this.order_noid = order_noid;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getOrder_act_pay() {
            return order_act_pay;
        }

        public void setOrder_act_pay(String order_act_pay) {
            this.order_act_pay = order_act_pay;
        }

        public String getActive_pay() {
            return active_pay;
        }

        public void setActive_pay(String active_pay) {
            this.active_pay = active_pay;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getAct_pay() {
            return act_pay;
        }

        public void setAct_pay(String act_pay) {
            this.act_pay = act_pay;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getSale_type() {
            return sale_type;
        }

        /**
         * Stores the value unchecked, so codes outside the documented ones, and null, are kept as
         * given.
         */
        public void setSale_type(String sale_type) {
            this.sale_type = sale_type;
        }
    }
}
