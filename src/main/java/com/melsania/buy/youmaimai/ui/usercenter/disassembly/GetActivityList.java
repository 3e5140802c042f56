package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import com.melsania.buy.youmaimai.model.SalesStateBean;

import java.io.Serializable;
import java.util.List;

public class GetActivityList implements Serializable {
    private List<SalesStateBean> body;

    public List<SalesStateBean> getBody() {
        return body;
    }
}
