package com.melsania.buy.youmaimai.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ReportImgBan implements MultiItemEntity, Serializable {
    private int type;
    private String imgUrl;

    public ReportImgBan(int type, String imgUrl) {
        this.type = type;
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
