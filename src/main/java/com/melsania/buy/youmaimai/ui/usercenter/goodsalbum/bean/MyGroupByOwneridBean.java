package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class MyGroupByOwneridBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<BodyBean.Group_list> group_list;

        public List<BodyBean.Group_list> getGroup_list() {
            return group_list;
        }

        public static class Group_list implements Serializable {
            private String b_name;

            public String getB_name() {
                return b_name;
            }
        }
    }
}
