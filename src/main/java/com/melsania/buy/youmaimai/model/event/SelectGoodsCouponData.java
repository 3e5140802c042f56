package com.melsania.buy.youmaimai.model.event;

import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsBean;

public class SelectGoodsCouponData {

    private NoticeGoodsBean.DatasBean item;
    private int type;
    private int position;

    public SelectGoodsCouponData(NoticeGoodsBean.DatasBean item, int type, int position) {
        this.item = item;
        this.type = type;
        this.position = position;
    }

    public NoticeGoodsBean.DatasBean getItem() {
        return item;
    }

    public int getType() {
        return type;
    }
}
