/*
 * Holds two string values read straight from the top level of a response, with no head or body
 * wrapper, unlike the other beans here.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class ReceiptBean {


    /**
     * now_surplusb : 1520
     * now_surplus : 1520.00
     */

    private String now_surplusb;
    private String now_surplus;

    public String getNow_surplusb() {
        return now_surplusb;
    }

    public void setNow_surplusb(String now_surplusb) {
        this.now_surplusb = now_surplusb;
    }

    public String getNow_surplus() {
        return now_surplus;
    }

    public void setNow_surplus(String now_surplus) {
        this.now_surplus = now_surplus;
    }
}
