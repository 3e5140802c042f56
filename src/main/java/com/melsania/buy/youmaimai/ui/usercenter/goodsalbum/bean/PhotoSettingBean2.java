package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;

public class PhotoSettingBean2 implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String sup_main_codeurl;

        public String getSup_main_codeurl() {
            return sup_main_codeurl;
        }
    }
}
