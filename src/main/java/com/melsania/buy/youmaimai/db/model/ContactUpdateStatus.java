package com.melsania.buy.youmaimai.db.model;

public class ContactUpdateStatus {

    private Long id;
    private String imPersonId;
    private int needUpdateCustomer;
    private int needUpdateSupplier;

    public ContactUpdateStatus() {
    }

    public ContactUpdateStatus(Long id, String imPersonId) {
        this.id = id;
        this.imPersonId = imPersonId;
    }

    public ContactUpdateStatus(Long id, String imPersonId, int needUpdateCustomer, int needUpdateSupplier) {
        this.id = id;
        this.imPersonId = imPersonId;
        this.needUpdateCustomer = needUpdateCustomer;
        this.needUpdateSupplier = needUpdateSupplier;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImPersonId() {
        return imPersonId;
    }

    public void setImPersonId(String imPersonId) {
        this.imPersonId = imPersonId;
    }

    public int getNeedUpdateCustomer() {
        return needUpdateCustomer;
    }

    public void setNeedUpdateCustomer(int needUpdateCustomer) {
        this.needUpdateCustomer = needUpdateCustomer;
    }

    public int getNeedUpdateSupplier() {
        return needUpdateSupplier;
    }

    public void setNeedUpdateSupplier(int needUpdateSupplier) {
        this.needUpdateSupplier = needUpdateSupplier;
    }
}
