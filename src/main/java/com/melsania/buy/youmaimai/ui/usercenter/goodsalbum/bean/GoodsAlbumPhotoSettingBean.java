package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class GoodsAlbumPhotoSettingBean implements Serializable {
    private DataBean data;
    private HeadBean head;

    public DataBean getData() {
        return data;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class DataBean implements Serializable {
        private DataBean.ElementBean element;

        public DataBean.ElementBean getElement() {
            return element;
        }

        public static class ElementBean implements Serializable {
            private String bgimg;

            public String getBgimg() {
                return bgimg;
            }
        }
    }
}
