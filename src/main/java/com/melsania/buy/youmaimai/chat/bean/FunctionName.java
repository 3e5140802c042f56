package com.melsania.buy.youmaimai.chat.bean;

import java.io.Serializable;

public class FunctionName implements Serializable {
    private String name;
    private int img;

    public FunctionName(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
