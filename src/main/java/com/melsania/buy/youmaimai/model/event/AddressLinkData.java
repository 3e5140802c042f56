/*
 * Event payload carrying a single address link id, set in the constructor and replaceable through
 * its setter.
 */
package com.melsania.buy.youmaimai.model.event;

public class AddressLinkData {

    private String addressLinkId;

    public String getAddressLinkId() {
        return addressLinkId;
    }

    public void setAddressLinkId(String addressLinkId) {
        this.addressLinkId = addressLinkId;
    }

    public AddressLinkData(String addressLinkId) {
        this.addressLinkId = addressLinkId;
    }

}
