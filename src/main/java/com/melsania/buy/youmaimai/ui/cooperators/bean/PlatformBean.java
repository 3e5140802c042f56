/*
 * Holds one platform entry as two strings, sup_id and mark_sup, with plain getters and setters;
 * PlatformAdapter shows only mark_sup.
 */
package com.melsania.buy.youmaimai.ui.cooperators.bean;

public class PlatformBean {

    private String sup_id;
    private String mark_sup;

    public String getSup_id() {
        return sup_id;
    }

    public void setSup_id(String sup_id) {
        this.sup_id = sup_id;
    }

    public String getMark_sup() {
        return mark_sup;
    }

    public void setMark_sup(String mark_sup) {
        this.mark_sup = mark_sup;
    }
}
