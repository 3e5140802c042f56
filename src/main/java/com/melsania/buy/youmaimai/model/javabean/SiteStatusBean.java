package com.melsania.buy.youmaimai.model.javabean;

public class SiteStatusBean {

    private SiteStatusBean.DatasBean datas;

    public SiteStatusBean.DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String viewOnlyTypeSite;

        public String getViewOnlyTypeSite() {
            return viewOnlyTypeSite;
        }
    }
}
