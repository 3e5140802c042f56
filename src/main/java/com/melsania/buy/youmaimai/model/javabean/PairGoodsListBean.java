package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class PairGoodsListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<GoodsBean> datas;

        public List<GoodsBean> getDatas() {
            return datas;
        }

        public static class GoodsBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
