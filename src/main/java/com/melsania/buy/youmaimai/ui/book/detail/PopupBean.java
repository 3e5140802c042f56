package com.melsania.buy.youmaimai.ui.book.detail;

import java.io.Serializable;

public class PopupBean implements Serializable {
    private int id;
    private String name;

    public PopupBean() {
    }

    public PopupBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
