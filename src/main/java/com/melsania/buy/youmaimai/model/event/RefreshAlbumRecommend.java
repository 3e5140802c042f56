package com.melsania.buy.youmaimai.model.event;

public class RefreshAlbumRecommend {

    private int type;

    public RefreshAlbumRecommend(int type) {
        this.type = type;
    }
}
