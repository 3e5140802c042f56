/*
 * Status codes compared against AppStatusManager's current value by the base activities.
 */
package com.melsania.buy.youmaimai.base;

public class AppStatusConstant {
    public static final int APP_FORCE_KILLED = 0; // 非正常退出
    public static final int APP_NORMAL = 1; // 正常退出
}
