package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class GoodsAlbumShareCodeBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private BodyBean.DatasBean datas;

        public BodyBean.DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {
            private String style;

            public String getStyle() {
                return style;
            }
        }
    }
}
