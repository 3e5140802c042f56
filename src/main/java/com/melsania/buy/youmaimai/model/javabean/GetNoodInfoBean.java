package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetNoodInfoBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String add_time;
        private List<DatasBean> goods;
        private String id;
        private String needId;
        private String state;

        public String getAdd_time() {
            return add_time;
        }

        public List<DatasBean> getGoods() {
            return goods;
        }

        public String getId() {
            return id;
        }

        public String getNeedId() {
            return needId;
        }

        public String getState() {
            return state;
        }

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
