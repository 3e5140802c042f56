package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AlbumImgBean implements MultiItemEntity, Serializable {
    private String imgUrl;
    private int imgType;

    /**
     * @param itemType row layout for a multi-item adapter (0 one column, 1 grid)
     * @param imgType  1 for a server url, 0 for a local path
     */
    public AlbumImgBean(String imgUrl, int itemType, int imgType) {
        this.imgUrl = imgUrl;
        this.itemType = itemType;
        this.imgType = imgType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getImgType() {
        return imgType;
    }

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
