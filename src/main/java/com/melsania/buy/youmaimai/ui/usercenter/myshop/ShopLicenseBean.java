/*
 * Holds four string fields with a getter and setter each, and no other logic.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop;

/**
 * Setters store values as given with no checks, so each getter returns null until its field is
 * set.
 */
public class ShopLicenseBean {
    private String plat_open;
    private String qualification_audit;
    private String qualification_fail_message;//拒绝的理由
    private String licence_img;//营业执照图片

    public String getPlat_open() {
        return plat_open;
    }

    public void setPlat_open(String plat_open) {
        this.plat_open = plat_open;
    }

    public String getQualification_audit() {
        return qualification_audit;
    }

    public void setQualification_audit(String qualification_audit) {
        this.qualification_audit = qualification_audit;
    }

    public String getQualification_fail_message() {
        return qualification_fail_message;
    }

    public void setQualification_fail_message(String qualification_fail_message) {
        this.qualification_fail_message = qualification_fail_message;
    }

    public String getLicence_img() {
        return licence_img;
    }

    public void setLicence_img(String licence_img) {
        this.licence_img = licence_img;
    }
}
