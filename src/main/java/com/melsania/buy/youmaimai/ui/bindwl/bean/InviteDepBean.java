package com.melsania.buy.youmaimai.ui.bindwl.bean;

import java.io.Serializable;

public class InviteDepBean implements Serializable {
    private int select;
    private String type_id;
    private String type_name;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }
}
