package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class ChangePriceLog {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String add_time;
            private String bprice;
            private String customer_name;
            private String goods_name;
            private String pri_bprice;
            private String pri_sprice;
            private String sprice;

            public String getAdd_time() {
                return add_time;
            }

            public String getBprice() {
                return bprice;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPri_bprice() {
                return pri_bprice;
            }

            public String getPri_sprice() {
                return pri_sprice;
            }

            public String getSprice() {
                return sprice;
            }
        }
    }
}
