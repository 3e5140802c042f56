/*
 * Holds two String values, group_id and im_id, behind plain getters and setters with no checks, so
 * either reads null until set.
 */
package com.melsania.buy.youmaimai.ui.bindwl.bean;

public class CreateImGroupBean {

    private String group_id;
    private String im_id;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getIm_id() {
        return im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }
}
