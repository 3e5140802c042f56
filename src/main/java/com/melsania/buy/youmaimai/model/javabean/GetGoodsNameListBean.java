package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetGoodsNameListBean {

    private GetGoodsNameListBean.BodyBean body;
    private HeadBean head;

    public GetGoodsNameListBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<GetGoodsNameListBean.BodyBean.DatasBean> datas;

        public List<GetGoodsNameListBean.BodyBean.DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
