package com.melsania.buy.youmaimai.ui.costsheet.bean;

import java.io.Serializable;

public class CompanyBean implements Serializable {
    private String company_id;
    private String company_name;

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }
}
