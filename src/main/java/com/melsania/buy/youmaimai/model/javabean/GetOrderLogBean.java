package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetOrderLogBean {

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

            private String add_time;
            private String remark;

            public String getAdd_time() {
                return add_time;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
