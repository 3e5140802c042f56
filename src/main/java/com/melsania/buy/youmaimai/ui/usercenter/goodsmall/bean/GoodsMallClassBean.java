package com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class GoodsMallClassBean implements Serializable {
    private List<BodyBean> body;
    private HeadBean head;

    public List<BodyBean> getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String food_type_name;
        private int groupFirstIndex;
        private List<GoodsMallItemBean> list;

        public String getFood_type_name() {
            return food_type_name;
        }

        public int getGroupFirstIndex() {
            return groupFirstIndex;
        }

        public void setGroupFirstIndex(int groupFirstIndex) {
            this.groupFirstIndex = groupFirstIndex;
        }

        public List<GoodsMallItemBean> getList() {
            return list;
        }
    }
}
