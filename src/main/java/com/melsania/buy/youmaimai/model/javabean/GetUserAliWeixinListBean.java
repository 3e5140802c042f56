package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetUserAliWeixinListBean {

    private GetUserAliWeixinListBean.BodyBean body;
    private HeadBean head;

    public GetUserAliWeixinListBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<GetUserAliWeixinListBean.BodyBean.DatasBean> datas;

        public List<GetUserAliWeixinListBean.BodyBean.DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String account_name;
            private String id;
            private String repayment_img;
            private String type;

            public String getAccount_name() {
                return account_name;
            }

            public String getId() {
                return id;
            }

            public String getRepayment_img() {
                return repayment_img;
            }

            public String getType() {
                return type;
            }
        }
    }
}
