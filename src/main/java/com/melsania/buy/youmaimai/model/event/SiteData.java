/*
 * Wraps one site-list JSON string for passing around; nothing here parses or checks it.
 */
package com.melsania.buy.youmaimai.model.event;

/*
 * 站点列表
 */
public class SiteData {
    private String siteJson;

    public SiteData(String siteJson) {
        this.siteJson = siteJson;
    }

    public String getSiteJson() {
        return siteJson;
    }

    public void setSiteJson(String siteJson) {
        this.siteJson = siteJson;
    }
}
