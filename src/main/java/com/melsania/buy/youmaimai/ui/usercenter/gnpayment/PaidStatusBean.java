package com.melsania.buy.youmaimai.ui.usercenter.gnpayment;

import java.io.Serializable;

public class PaidStatusBean implements Serializable {
    private String owner_num;
    private String points;
    private String status;

    public String getOwner_num() {
        return owner_num;
    }

    public String getPoints() {
        return points;
    }

    public String getStatus() {
        return status;
    }
}
