package com.melsania.buy.youmaimai.ui.friend.bean;

/**
 * is_show is a string flag such as "1", so compare it as text.
 */
public class FriendAuthBean {


    /**
     * is_show : 1
     */

    private String is_show;

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }
}
