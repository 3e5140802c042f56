/*
 * Holds one wl_id string, null until setWl_id is called; there is no constructor.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class CheckAccountBean  {

    /**
     * wl_id : 单号
     */

    private String wl_id;


    public String getWl_id() {
        return wl_id;
    }

    public void setWl_id(String wl_id) {
        this.wl_id = wl_id;
    }
}
