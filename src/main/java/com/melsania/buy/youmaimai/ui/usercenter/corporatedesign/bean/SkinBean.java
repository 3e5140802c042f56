package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.bean;

import java.io.Serializable;
import java.util.List;

public class SkinBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String img_url;
        private String mark;
        private String type;

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getMark() {
            return mark;
        }

        public String getType() {
            return type;
        }
    }
}
