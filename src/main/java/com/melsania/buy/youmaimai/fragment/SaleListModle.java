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

    public static class BodyBean implements Serializable {
        private String order_state;
        private String status;

        public String getOrder_state() {
            return order_state;
        }

        public String getStatus() {
            return status;
        }
    }
}
