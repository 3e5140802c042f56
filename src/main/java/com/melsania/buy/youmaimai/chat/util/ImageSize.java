package com.melsania.buy.youmaimai.chat.util;

import java.io.Serializable;

public class ImageSize implements Serializable {
    private int height;
    private int width;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
