/*
 * Holds one balance-change record as seven strings: serial number, change type, amount,
 * receivable/payable balance, current surplus, add time and id. Values are set through the
 * constructor or the setters and read back unchanged. No parsing or validation is done, so amounts
 * stay as text and callers must convert them before any arithmetic.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

public class DataBean {
    /**
     * 流水号
     */
    private String sort_num;
    /**
     * 变更类型
     */
    private String r_type;
    /**
     * 金额
     */
    private String price;
    /**
     * 应收应付余额
     */
    private String number;
    /**
     * 今次结余
     */
    private String now_surplus;
    /**
     * 添加日期
     */
    private String add_time;
    /**
     * ID
     */
    private String list_id;

    /**
     * The argument order is r_type, price, number, now_surplus, add_time, list_id, then sort_num
     * last, even though sort_num is declared first. All seven are Strings, so a swapped argument
     * compiles and silently stores the wrong value.
     */
    public  DataBean(String r_type ,String price , String number , String now_surplus, String add_time , String list_id , String sort_num) {
        this.r_type = r_type;
        this.price = price;
        this.number =number;
        this.now_surplus = now_surplus;
        this.add_time = add_time;
        this.list_id = list_id;
        this.sort_num = sort_num;
    }

    public String getSort_num() {
        return sort_num;
    }

    public void setSort_num(String sort_num) {
        this.sort_num = sort_num;
    }


    public String getR_type() {
        return r_type;
    }

    public void setR_type(String r_type) {
        this.r_type = r_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNow_surplus() {
        return now_surplus;
    }

    public void setNow_surplus(String now_surplus) {
        this.now_surplus = now_surplus;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }
}
