package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendTagBean implements Serializable {
    private List<DatasBean> datas;
    private String tag_status;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getTag_status() {
        return tag_status;
    }

    public static class DatasBean implements Serializable {
        private String goods_count;
        private String id;
        private String name;
        private String tag_id;

        public String getGoods_count() {
            return goods_count;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTag_id() {
            return tag_id;
        }
    }
}
