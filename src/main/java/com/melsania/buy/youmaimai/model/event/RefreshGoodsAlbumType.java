package com.melsania.buy.youmaimai.model.event;

public class RefreshGoodsAlbumType {

    private String oldId;
    private String newId;
    private int changeCount;

    public RefreshGoodsAlbumType(String oldId, String newId, int changeCount) {
        this.oldId = oldId;
        this.newId = newId;
        this.changeCount = changeCount;
    }

    public int getChangeCount() {
        return changeCount;
    }

    public String getNewId() {
        return newId;
    }

    public String getOldId() {
        return oldId;
    }
}
