package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class GoodsAlbumClassBean implements Serializable {
    private List<BodyBean> body;
    private HeadBean head;
    private List<AlbumImgBean> page_list;

    public List<BodyBean> getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public List<AlbumImgBean> getPage_list() {
        return page_list;
    }

    public static class BodyBean implements Serializable {
        private String food_type_name;
        private int groupFirstIndex;
        private List<GoodsAlbumItemBean> list;

        public String getFood_type_name() {
            return food_type_name;
        }

        public int getGroupFirstIndex() {
            return groupFirstIndex;
        }

        public void setGroupFirstIndex(int groupFirstIndex) {
            this.groupFirstIndex = groupFirstIndex;
        }

        public List<GoodsAlbumItemBean> getList() {
            return list;
        }
    }
}
