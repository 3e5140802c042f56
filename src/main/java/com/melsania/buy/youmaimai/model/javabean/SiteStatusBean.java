package com.melsania.buy.youmaimai.model.javabean;

public class SiteStatusBean {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String viewOnlyTypeSite;

        public String getViewOnlyTypeSite() {
            return viewOnlyTypeSite;
        }
    }
}
