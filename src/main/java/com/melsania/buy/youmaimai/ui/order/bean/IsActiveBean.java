/*
 * Holds one activation code as text, returned exactly as set, or null until setIs_active is
 * called.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

/**
 * 客户是否激活返回界面bean
 */
public class IsActiveBean {
    /**
     * is_active : 0=没激活，1=激活
     */

    private String is_active;

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }
}
