package com.melsania.buy.youmaimai.base;

/**
 * Fixed texts of the app. The signing prompt reads: title, its sub line, then CONTEXT1 + the
 * counterpart's name + CONTEXT2.
 */
public class AppConfig {
    public static final String QIANYUE_HINT_TITLE = "签约提示";
    public static final String QIANYUE_HINT_TITLE_CONTEXT = "该往来方已开启签收";
    public static final String QIANYUE_HINT_CONTEXT1 = "请提醒";
    public static final String QIANYUE_HINT_CONTEXT2 = "在收货后签收此单";
}
