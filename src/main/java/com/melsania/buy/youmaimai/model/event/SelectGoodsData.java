package com.melsania.buy.youmaimai.model.event;

public class SelectGoodsData {

    private String ids;
    private int size;
    private int type;

    public SelectGoodsData(String ids, int size, int type) {
        this.ids = ids;
        this.size = size;
        this.type = type;
    }

    public String getIds() {
        return ids;
    }

    public int getSize() {
        return size;
    }

    public int getType() {
        return type;
    }
}
