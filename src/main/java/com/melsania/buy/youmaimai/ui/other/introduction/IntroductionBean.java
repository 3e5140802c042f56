package com.melsania.buy.youmaimai.ui.other.introduction;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

public class IntroductionBean implements Serializable {
    private SpannableStringBuilder desc;
    private String image;

    public void setDesc(SpannableStringBuilder desc) {
        this.desc = desc;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
