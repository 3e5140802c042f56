/*
 * Holds one address_id string, null until set, in a package-private field.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class DradanexAddressBean {

    String address_id;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }
}
