/*
 * Holds two int show flags, c_is_show and s_is_show. The sample sets them to 1 and 0, and either
 * one reads 0 when never assigned.
 */
package com.melsania.buy.youmaimai.ui.friend.bean;

public class ImFriendAuthBean {

    /**
     * c_is_show : 1
     * s_is_show : 0
     */

    private int c_is_show;
    private int s_is_show;

    public int getC_is_show() {
        return c_is_show;
    }

    public void setC_is_show(int c_is_show) {
        this.c_is_show = c_is_show;
    }

    public int getS_is_show() {
        return s_is_show;
    }

    public void setS_is_show(int s_is_show) {
        this.s_is_show = s_is_show;
    }
}
