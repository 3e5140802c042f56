/*
 * Wraps one string flag, if_same, read and written through a getter and setter.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class DeviceIfTypeBean {

    private String if_same;

    public String getIf_same() {
        return if_same;
    }

    public void setIf_same(String if_same) {
        this.if_same = if_same;
    }
}
