package com.melsania.buy.youmaimai.ui.pay;

import java.io.Serializable;

public class PayBean implements Serializable {
    public int example;
    private String name;
    private int image;
    private boolean select;

    public PayBean() {
    }

    public PayBean(String name, int image, boolean select) {
        this.name = name;
        this.image = image;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
