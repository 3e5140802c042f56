package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;
import java.util.List;

public class TopicGalleryListBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String img_count;
        private String name;

        public String getId() {
            return id;
        }

        public String getImg_count() {
            return img_count;
        }

        public String getName() {
            return name;
        }
    }
}
