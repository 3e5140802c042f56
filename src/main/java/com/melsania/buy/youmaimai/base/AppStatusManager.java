package com.melsania.buy.youmaimai.base;

/**
 * Whether the app went through its normal start in this process. A new process starts at
 * AppStatusConstant.APP_FORCE_KILLED; the login screens set APP_NORMAL.
 */
public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();
    private int appStatus = AppStatusConstant.APP_FORCE_KILLED;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
