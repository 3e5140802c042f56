package com.melsania.buy.youmaimai.ui.contacts.bean;

import java.io.Serializable;

public class CheckContactBean implements Serializable {
    private String flag;

    public String getFlag() {
        return flag;
    }
}
