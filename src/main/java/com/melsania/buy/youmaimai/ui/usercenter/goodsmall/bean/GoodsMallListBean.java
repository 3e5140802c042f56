package com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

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
        private List<GoodsMallItemBean> list;
        private String photo_owner_id;

        public List<GoodsMallItemBean> getList() {
            return list;
        }

        public String getPhoto_owner_id() {
            return photo_owner_id;
        }
    }
}
