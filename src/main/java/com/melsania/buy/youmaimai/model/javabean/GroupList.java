package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GroupList {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<GroupBean> datas;

        public List<GroupBean> getDatas() {
            return datas;
        }
    }
}
