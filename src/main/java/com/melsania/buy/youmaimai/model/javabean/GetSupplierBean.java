package com.melsania.buy.youmaimai.model.javabean;

import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import java.util.List;

public class GetSupplierBean {

    private List<SelectDepartmentBean> body;
    private String error;

    public List<SelectDepartmentBean> getBody() {
        return body;
    }

    public String getError() {
        return error;
    }
}
