package com.melsania.buy.youmaimai.model.javabean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StoreImgBean implements MultiItemEntity {

    private String imgUrl;
    private int itemType;

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
