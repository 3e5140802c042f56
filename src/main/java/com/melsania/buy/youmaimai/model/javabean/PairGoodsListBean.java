package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class PairGoodsListBean {

    private PairGoodsListBean.BodyBean body;
    private HeadBean head;

    public PairGoodsListBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<PairGoodsListBean.BodyBean.GoodsBean> datas;

        public List<PairGoodsListBean.BodyBean.GoodsBean> getDatas() {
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
