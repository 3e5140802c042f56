package com.melsania.buy.youmaimai.model.event;

public class RefreshPage {

    private int pageType;

    public RefreshPage(int pageType) {
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }
}
