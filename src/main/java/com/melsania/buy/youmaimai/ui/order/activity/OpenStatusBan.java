package com.melsania.buy.youmaimai.ui.order.activity;

import java.io.Serializable;

public class OpenStatusBan implements Serializable {
    private String status;

    public String getStatus() {
        return status;
    }
}
