/*
 * Holds three status strings, for photo, ERP and platform, as a bean with one getter and one
 * setter per field; nothing is validated or defaulted, so each getter returns null until its
 * setter has been called.
 */
package com.melsania.buy.youmaimai.ui.usercenter.gnpayment;

public class CheckErpAndPlatPowerBean {
    private String photo_status;
    private String erp_status;
    private String plat_status;

    public String getPhoto_status() {
        return photo_status;
    }

    public void setPhoto_status(String photo_status) {
        this.photo_status = photo_status;
    }

    public String getErp_status() {
        return erp_status;
    }

    public void setErp_status(String erp_status) {
        this.erp_status = erp_status;
    }

    public String getPlat_status() {
        return plat_status;
    }

    public void setPlat_status(String plat_status) {
        this.plat_status = plat_status;
    }
}
