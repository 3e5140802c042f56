package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class SelectSiteBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String id;
        private String site_short_name;

        public String getId() {
            return id;
        }

        public String getSite_short_name() {
            return site_short_name;
        }
    }
}
