package com.melsania.buy.youmaimai.model.event;

public class AddressData {

    private String addressId;
    private String addressName;
    private int selectPosition;

    public AddressData(String addressId, String addressName) {
        this.addressId = addressId;
        this.addressName = addressName;
    }

    public AddressData(String addressId, String addressName, int selectPosition) {
        this.addressId = addressId;
        this.addressName = addressName;
        this.selectPosition = selectPosition;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAddressName() {
        return addressName;
    }
}
