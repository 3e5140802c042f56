/*
 * Holds the standard_ton value that getTon returns and CommissionSettingActivity shows in et_cube.
 * The value is kept as a string.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.manage;

public class CommissionSettingBean {

    private String standard_ton;

    public String getStandard_ton() {
        return standard_ton;
    }

    public void setStandard_ton(String standard_ton) {
        this.standard_ton = standard_ton;
    }
}
