/*
 * Holds one sign string, which stays null until setSign stores a value.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail;

public class SignBean {
    String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
