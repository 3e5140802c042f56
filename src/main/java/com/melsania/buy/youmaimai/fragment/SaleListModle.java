package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;

import java.io.Serializable;
import java.util.List;

public class SaleListModle implements Serializable {
    private List<GetSaleListBean.BodyBean> body;

    public List<GetSaleListBean.BodyBean> getBody() {
        return body;
    }

    public void setBody(List<GetSaleListBean.BodyBean> body) {
        this.body = body;
    }
}
