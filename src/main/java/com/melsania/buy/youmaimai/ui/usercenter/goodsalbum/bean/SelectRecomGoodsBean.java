package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;
import java.util.List;

public class SelectRecomGoodsBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends AlbumGoods.ListBean implements Serializable {
    }
}
