package com.melsania.buy.youmaimai.ui.friend.bean;

import java.io.Serializable;

public class FriendTypeBean implements Serializable {
    private String des;
    private int typ;

    public FriendTypeBean(String des, int typ) {
        this.des = des;
        this.typ = typ;
    }

    public String getDes() {
        return des;
    }

    public int getTyp() {
        return typ;
    }
}
