/*
 * Holds one switchable account entry: a title, a wlId and an int userType. The constructor sets
 * all three together, and setters can change them later.
 */
package com.melsania.buy.youmaimai.model.javabean;

/**
 * 切换商家账号实体类
 */

public class SwitchWlUserBean {

    private String titleName;
    private String wlId;
    private int    userType;

    /**
     * There is no no-argument constructor, so every instance needs all three values up front.
     */
    public SwitchWlUserBean(String titleName, String wlId, int userType) {
        this.titleName = titleName;
        this.wlId = wlId;
        this.userType = userType;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getWlId() {
        return wlId;
    }

    public void setWlId(String wlId) {
        this.wlId = wlId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
