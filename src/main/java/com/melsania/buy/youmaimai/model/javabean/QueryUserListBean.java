package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class QueryUserListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<QueryUserBean> datas;

        public List<QueryUserBean> getDatas() {
            return datas;
        }
    }
}
