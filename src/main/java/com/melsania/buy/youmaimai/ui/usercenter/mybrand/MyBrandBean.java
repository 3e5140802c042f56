package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class MyBrandBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<Datas> datas;

        public List<Datas> getDatas() {
            return datas;
        }
    }

    public static class Datas implements Serializable {
        private String applet_img;
        private String goods_count;
        private String id;
        private String is_upload;
        private String logo_img;
        private String logo_img_small;
        private String name;

        public String getApplet_img() {
            return applet_img;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getId() {
            return id;
        }

        public String getIs_upload() {
            return is_upload;
        }

        public void setIs_upload(String is_upload) {
            this.is_upload = is_upload;
        }

        public String getLogo_img() {
            return logo_img;
        }

        public String getLogo_img_small() {
            return logo_img_small;
        }

        public String getName() {
            return name;
        }
    }
}
