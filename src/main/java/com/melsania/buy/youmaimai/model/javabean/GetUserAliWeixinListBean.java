package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetUserAliWeixinListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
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
