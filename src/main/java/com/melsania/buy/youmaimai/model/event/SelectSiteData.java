package com.melsania.buy.youmaimai.model.event;

public class SelectSiteData {

    private String siteId;
    private String siteName;
    private int type;

    public SelectSiteData(String siteId, String siteName, int type) {
        this.siteId = siteId;
        this.siteName = siteName;
        this.type = type;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public int getType() {
        return type;
    }
}
