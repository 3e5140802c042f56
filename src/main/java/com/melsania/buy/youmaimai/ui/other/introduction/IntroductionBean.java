package com.melsania.buy.youmaimai.ui.other.introduction;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

public class IntroductionBean implements Serializable {
    private SpannableStringBuilder desc;
    private int image;

    public SpannableStringBuilder getDesc() {
        return desc;
    }

    public void setDesc(SpannableStringBuilder desc) {
        this.desc = desc;
    }

    /** Drawable resource id, 0 when the entry has no picture. */
    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
