package com.melsania.buy.youmaimai.model.event;

public class RefreshCostSheetListEvent {

    private String refresh;

    public RefreshCostSheetListEvent(String refresh) {
        this.refresh = refresh;
    }

    public String getRefresh() {
        return refresh;
    }
}
