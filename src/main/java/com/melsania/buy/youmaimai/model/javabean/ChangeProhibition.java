/*
 * Wraps one all-prohibition flag as text, set by the constructor and replaceable through its
 * setter; the value is not checked.
 */
package com.melsania.buy.youmaimai.model.javabean;

//改变禁言
public class ChangeProhibition {
    private String isAllProhibition;

    public ChangeProhibition(String isAllProhibition) {
        this.isAllProhibition = isAllProhibition;
    }

    public String getIsAllProhibition() {
        return isAllProhibition;
    }

    public void setIsAllProhibition(String isAllProhibition) {
        this.isAllProhibition = isAllProhibition;
    }
}
