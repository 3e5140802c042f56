package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GoodsPairBean {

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

            private String change_num;
            private String erp_id;
            private String goods_img;
            private String id;
            private int isCheck;
            private String name;
            private String spec;

            public String getChange_num() {
                return change_num;
            }

            public String getErp_id() {
                return erp_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getId() {
                return id;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }

            public String getName() {
                return name;
            }

            public String getSpec() {
                return spec;
            }
        }
    }
}
