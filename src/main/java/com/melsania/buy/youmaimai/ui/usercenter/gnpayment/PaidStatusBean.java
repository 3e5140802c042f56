package com.melsania.buy.youmaimai.ui.usercenter.gnpayment;

import java.io.Serializable;

public class PaidStatusBean implements Serializable {
    private String points;
    private String status;

    public String getPoints() {
        return points;
    }

    public String getStatus() {
        return status;
    }
}
