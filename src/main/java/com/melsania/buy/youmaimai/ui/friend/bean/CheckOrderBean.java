/*
 * Carries the single is_order flag. Because it is an int, it reads 0 when never set.
 */
package com.melsania.buy.youmaimai.ui.friend.bean;

public class CheckOrderBean {

    /**
     * is_order : 1
     */

    private int is_order;

    public int getIs_order() {
        return is_order;
    }

    public void setIs_order(int is_order) {
        this.is_order = is_order;
    }
}
