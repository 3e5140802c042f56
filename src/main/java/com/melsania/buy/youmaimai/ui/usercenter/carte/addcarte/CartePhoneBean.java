/*
 * Holds one phone number and its show flag, both defaulting to empty strings; CartePhoneAdapter
 * treats a show value of "1" as selected and draws the colored icon.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.addcarte;

import java.io.Serializable;

public class CartePhoneBean implements Serializable {
    String tel = "";
    String show = "";

    public CartePhoneBean() {

    }

    public CartePhoneBean(String tel) {
        this.tel = tel;
    }

    public CartePhoneBean(String tel, String show) {
        this.tel = tel;
        this.show = show;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

}
