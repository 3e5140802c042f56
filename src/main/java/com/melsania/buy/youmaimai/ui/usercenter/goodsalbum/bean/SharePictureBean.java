package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;

public class SharePictureBean implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String default_img;
        private String imgStr;

        public String getDefault_img() {
            return default_img;
        }

        public String getImgStr() {
            return imgStr;
        }
    }
}
