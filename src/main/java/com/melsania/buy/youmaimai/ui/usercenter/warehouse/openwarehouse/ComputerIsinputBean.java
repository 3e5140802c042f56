package com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse;

import java.io.Serializable;

public class ComputerIsinputBean implements Serializable {
    private String flag;

    public String getFlag() {
        return flag;
    }
}
