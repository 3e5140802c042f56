/*
 * Holds the current remaining amount as a string. Callers must parse it before any arithmetic, and
 * null means it was never set.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

/**
 * 获取当前剩余额度返回界面bean
 */
public class NowSurplusBean {
    /**
     * now_surplus : 额度
     */
    private String now_surplus;

    public String getNow_surplus() {
        return now_surplus;
    }

    public void setNow_surplus(String now_surplus) {
        this.now_surplus = now_surplus;
    }
}
