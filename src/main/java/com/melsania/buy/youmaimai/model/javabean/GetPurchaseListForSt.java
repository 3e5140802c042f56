package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetPurchaseListForSt {

    private List<GetSaleListForStBean.BodyBean.DatasBean> body;

    public List<GetSaleListForStBean.BodyBean.DatasBean> getBody() {
        return body;
    }
}
