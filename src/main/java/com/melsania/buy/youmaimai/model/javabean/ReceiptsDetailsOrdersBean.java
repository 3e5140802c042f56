/*
 * Holds one order entry as strings, built either empty and filled by setters or through one of
 * three constructors that fill different subsets of fields. It implements Serializable, and since
 * every field is a String, Java serialization covers the whole object.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;

public class ReceiptsDetailsOrdersBean  implements Serializable {

    private String orderid;
    private String order_noid;
    private String order_price;
    private String order_act_pay;
    private String data;
    private String act_pay;
    private String add_time;
    private String sale_type;
    /**
     * active_pay and bcjs are set by no constructor; they stay null unless their setters run.
     */
    private String active_pay;
    private String bcjs;

    /**
     * Leaves every field null so the object can be filled entirely through setters.
     */
    public ReceiptsDetailsOrdersBean(){}

    /**
     * Fills orderid, order_noid, order_price and order_act_pay; the other six fields stay null.
     */
    public ReceiptsDetailsOrdersBean(String orderid, String order_noid, String order_price, String order_act_pay) {
        this.orderid = orderid;
        this.order_noid = order_noid;
        this.order_price = order_price;
        this.order_act_pay = order_act_pay;
    }

    /**
     * Takes data before order_price, unlike the four-argument form; since every parameter is a
     * String, passing arguments in the wrong order compiles and stores values in the wrong fields.
     * It fills orderid, order_noid, data, order_price and act_pay.
     */
    public ReceiptsDetailsOrdersBean(String orderid, String order_noid, String data, String order_price, String act_pay) {
        this.orderid = orderid;
        this.order_noid = order_noid;
        this.data = data;
        this.order_price = order_price;
        this.act_pay = act_pay;
        this.order_act_pay = order_act_pay;
    }

    /**
     * Fills eight fields, every one except active_pay and bcjs; data again comes before
     * order_price.
     */
    public ReceiptsDetailsOrdersBean(String orderid, String order_noid, String data, String order_price, String act_pay, String order_act_pay, String add_time,String sale_type) {
        this.orderid = orderid;
        this.order_noid = order_noid;
        this.data = data;
        this.order_price = order_price;
        this.act_pay = act_pay;
        this.order_act_pay = order_act_pay;
        this.add_time = add_time;
        this.sale_type = sale_type;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
    public String getAdd_time() {
        return add_time;
    }

    public void setData(String data) {
        this.data = data;
    }
    public String getData() {
        return data;
    }

    public void setAct_pay(String act_pay) {
        this.act_pay = act_pay;
    }
    public String getAct_pay() {
        return act_pay;
    }

    public void setActive_pay(String active_pay) {
        this.active_pay = active_pay;
    }
    public String getActive_pay() {
        return active_pay;
    }

    public String getBcjs() {
        return bcjs;
    }

    public void setBcjs(String bcjs) {
        this.bcjs = bcjs;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
    public String getOrderid() {
        return orderid;
    }

    public void setOrder_noid(String order_noid) {
        this.order_noid = order_noid;
    }
    public String getOrder_noid() {
        return order_noid;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }
    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_act_pay(String order_act_pay) {
        this.order_act_pay = order_act_pay;
    }
    public String getOrder_act_pay() {
        return order_act_pay;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }
    public String getSale_type() {
        return sale_type;
    }


}
