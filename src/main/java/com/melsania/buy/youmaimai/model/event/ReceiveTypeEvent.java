/*
 * Event payload pairing a branchId, which may be null, with an int pageType; both are stored as
 * given and can be changed through setters.
 */
package com.melsania.buy.youmaimai.model.event;

/**
 * 超额余款
 * branchId==null:charge
 * 其他：charge
 */

public class ReceiveTypeEvent {

    private String branchId;
    /**
     * No range is fixed for pageType here; receivers decide what each value means.
     */
    private int pageType;

    public ReceiveTypeEvent(String branchId, int pageType) {
        this.branchId = branchId;
        this.pageType = pageType;
    }

    public String getBranchId() {
        return branchId;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }


    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }
}
