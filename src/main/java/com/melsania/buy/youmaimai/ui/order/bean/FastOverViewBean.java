/*
 * Carries summary counts and amounts for a group of orders, all as strings that are stored and
 * returned unchanged. It computes nothing and checks no relation between the fields, so a total
 * such as rece_num plus no_rece_num plus half_rece_num must be summed by the caller after parsing
 * each value.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

public class FastOverViewBean {
    /**
     * list_num : 压货数
     * no_posting_num : 待发货笔数
     * no_posting_moneyCount : 待发货金额
     * moneyCount : 订单总金额
     * rece_num : 全部收货笔数
     * no_rece_num : 未收货笔数
     * half_rece_num : 部分收货笔数
     * rece_price : 已经收货金额
     * no_rece_price : 未收货金额
     * half_rece_price : 半收货已收金额
     * half_no_rece_price : 半收货未收金额
     */

    private String if_behalf;
    /**
     * Counts are strings, so "3" and "5" must be parsed before adding them; joining them as text
     * gives "35", not 8.
     */
    private String list_num;
    private String no_posting_num;
    private String no_posting_moneyCount;
    private String moneyCount;
    private String rece_num;
    private String no_rece_num;
    private String half_rece_num;
    /**
     * Adding half_rece_price and half_no_rece_price gives the total for partly received orders
     * only after both parse as numbers. This class never checks that they fit with moneyCount.
     */
    private String rece_price;
    private String no_rece_price;
    private String half_rece_price;
    private String half_no_rece_price;

    /**
     * if_behalf has no entry in the class comment. Like the other fields, it is a string returned
     * exactly as set, or null if never set.
     */
    public String getIf_behalf() {
        return if_behalf;
    }

    public void setIf_behalf(String if_behalf) {
        this.if_behalf = if_behalf;
    }

    public String getNo_posting_num() {
        return no_posting_num;
    }

    public void setNo_posting_num(String no_posting_num) {
        this.no_posting_num = no_posting_num;
    }

    public String getList_num() {
        return list_num;
    }

    public void setList_num(String list_num) {
        this.list_num = list_num;
    }

    public String getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }

    public String getNo_posting_moneyCount() {
        return no_posting_moneyCount;
    }

    public void setNo_posting_moneyCount(String no_posting_moneyCount) {
        this.no_posting_moneyCount = no_posting_moneyCount;
    }

    public String getRece_num() {
        return rece_num;
    }

    public void setRece_num(String rece_num) {
        this.rece_num = rece_num;
    }

    public String getNo_rece_num() {
        return no_rece_num;
    }

    public void setNo_rece_num(String no_rece_num) {
        this.no_rece_num = no_rece_num;
    }

    public String getHalf_rece_num() {
        return half_rece_num;
    }

    public void setHalf_rece_num(String half_rece_num) {
        this.half_rece_num = half_rece_num;
    }

    public String getRece_price() {
        return rece_price;
    }

    public void setRece_price(String rece_price) {
        this.rece_price = rece_price;
    }

    public String getNo_rece_price() {
        return no_rece_price;
    }

    public void setNo_rece_price(String no_rece_price) {
        this.no_rece_price = no_rece_price;
    }

    public String getHalf_rece_price() {
        return half_rece_price;
    }

    public void setHalf_rece_price(String half_rece_price) {
        this.half_rece_price = half_rece_price;
    }

    public String getHalf_no_rece_price() {
        return half_no_rece_price;
    }

    public void setHalf_no_rece_price(String half_no_rece_price) {
        this.half_no_rece_price = half_no_rece_price;
    }
}
