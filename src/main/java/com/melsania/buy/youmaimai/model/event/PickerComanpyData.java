package com.melsania.buy.youmaimai.model.event;

public class PickerComanpyData {

    private String companyId;
    private String companyName;
    private String companyType;

    public PickerComanpyData(String companyId, String companyName, String companyType) {
        this.companyId = companyId;
        this.companyName = companyName;
        this.companyType = companyType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
    }
}
