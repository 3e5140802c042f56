/*
 * Holds one push's id, which MarketingPushAdapter tags onto each row's icons.
 */
package com.melsania.buy.youmaimai.ui.usercenter.push;

public class MarketingPushBean {
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
