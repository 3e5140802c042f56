package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsAlbumListBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private ArrayList<GoodsAlbumItemBean> list;

        public ArrayList<GoodsAlbumItemBean> getList() {
            return list;
        }
    }
}
