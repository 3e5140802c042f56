package com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckShopPriceBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private ArrayList<DatasBean> list;

        public ArrayList<DatasBean> getList() {
            return list;
        }
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String new_price;

        public String getId() {
            return id;
        }

        public String getNew_price() {
            return new_price;
        }
    }
}
