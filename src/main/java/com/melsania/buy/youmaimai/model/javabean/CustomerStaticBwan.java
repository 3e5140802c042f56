package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class CustomerStaticBwan {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<ResBean> res;

        public List<ResBean> getRes() {
            return res;
        }

        public static class ResBean {

            private String goods_num;
            private String list_num;
            private String moneyCount;
            private String res_dress;
            private String res_id;
            private String res_markname;
            private String res_name;
            private String res_tel;

            public String getGoods_num() {
                return goods_num;
            }

            public String getList_num() {
                return list_num;
            }

            public String getMoneyCount() {
                return moneyCount;
            }

            public String getRes_dress() {
                return res_dress;
            }

            public String getRes_id() {
                return res_id;
            }

            public String getRes_markname() {
                return res_markname;
            }

            public String getRes_name() {
                return res_name;
            }

            public String getRes_tel() {
                return res_tel;
            }
        }
    }
}
