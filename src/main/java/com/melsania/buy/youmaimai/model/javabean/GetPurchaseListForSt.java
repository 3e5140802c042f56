package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetPurchaseListForSt {

    private List<String> body;

    public List<String> getBody() {
        return body;
    }
}
