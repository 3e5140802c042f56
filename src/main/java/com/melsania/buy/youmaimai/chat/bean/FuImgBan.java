package com.melsania.buy.youmaimai.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class FuImgBan implements MultiItemEntity, Serializable {
    private int type;
    private String imgUrl;
    private String des;

    public FuImgBan(int type, String imgUrl, String des) {
        this.type = type;
        this.imgUrl = imgUrl;
        this.des = des;
    }

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDes() {
        return des;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
