package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class PhotoSettingBean3 implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String photo_is_myself;
        private String photo_is_release;
        private String sup_main_codeurl;

        public String getPhoto_is_myself() {
            return photo_is_myself;
        }

        public String getPhoto_is_release() {
            return photo_is_release;
        }

        public String getSup_main_codeurl() {
            return sup_main_codeurl;
        }
    }
}
