package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean;

import java.io.Serializable;

public class AccountSiteData implements Serializable {
    private String siteName;

    public String getSiteName() {
        return siteName;
    }
}
