package com.melsania.buy.youmaimai.model.javabean;

public class GetNoodInfoBean {

    private GetNoodInfoBean.BodyBean body;
    private HeadBean head;

    public GetNoodInfoBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        public static class DatasBean {

            private String default_sup_flag;
            private String goods_id;
            private String goods_num;
            private String goods_unit;
            private String name;

            public String getDefault_sup_flag() {
                return default_sup_flag;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_unit() {
                return goods_unit;
            }

            public String getName() {
                return name;
            }
        }
    }
}
