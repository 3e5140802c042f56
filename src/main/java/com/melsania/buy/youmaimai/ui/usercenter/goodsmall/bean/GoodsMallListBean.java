package com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsMallListBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private ArrayList<GoodsMallItemBean> list;
        private String photo_owner_id;

        public ArrayList<GoodsMallItemBean> getList() {
            return list;
        }

        public String getPhoto_owner_id() {
            return photo_owner_id;
        }
    }
}
