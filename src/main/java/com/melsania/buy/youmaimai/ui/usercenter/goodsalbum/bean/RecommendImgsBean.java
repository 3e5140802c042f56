package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendImgsBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String name;
        private List<DatasBean.UrlsBean> urls;

        public String getName() {
            return name;
        }

        public List<DatasBean.UrlsBean> getUrls() {
            return urls;
        }

        public static class UrlsBean implements Serializable {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
