/*
 * Holds five text values for one receivable entry: number, time, type, remark and amount. They are
 * set all at once through the constructor or one at a time through the setters, with no checks on
 * their content.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

public class ShareShowReceiveData {

    private String number;
    private String listTime;//时间
    private  String r_type;//类型
    private String  dcontent;//备注
    private String  price;//金额

    /**
     * The parameters are in a different order from the fields (time, type, number, remark,
     * amount), so callers must pass arguments in this order and not in field order.
     */
    public ShareShowReceiveData(String listTime, String r_type, String number, String dcontent, String price){
        this.listTime=listTime;
        this.r_type=r_type;
        this.number=number;
        this.dcontent=dcontent;
        this.price=price;
    }

    public String getListTime() {
        return listTime;
    }

    public void setListTime(String listTime) {
        this.listTime = listTime;
    }

    public String getR_type() {
        return r_type;
    }

    public void setR_type(String r_type) {
        this.r_type = r_type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDcontent() {
        return dcontent;
    }

    public void setDcontent(String dcontent) {
        this.dcontent = dcontent;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
