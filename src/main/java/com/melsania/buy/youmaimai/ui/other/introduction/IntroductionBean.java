package com.melsania.buy.youmaimai.ui.other.introduction;

import java.io.Serializable;

public class IntroductionBean implements Serializable {
    private CharSequence desc;
    private int image;

    public CharSequence getDesc() {
        return desc;
    }

    public void setDesc(CharSequence desc) {
        this.desc = desc;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
