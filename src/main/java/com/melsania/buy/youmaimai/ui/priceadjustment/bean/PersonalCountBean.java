/*
 * Holds one count as a String, stored unchecked, so callers must parse it and handle null.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

public class PersonalCountBean {

    //代办个数
    private String personal_count;

    public String getPersonal_count() {
        return personal_count;
    }

    public void setPersonal_count(String personal_count) {
        this.personal_count = personal_count;
    }
}
