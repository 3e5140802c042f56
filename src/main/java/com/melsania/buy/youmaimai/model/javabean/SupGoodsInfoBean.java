package com.melsania.buy.youmaimai.model.javabean;

public class SupGoodsInfoBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private BaseGoodsInfoBean datas;

        public BaseGoodsInfoBean getDatas() {
            return datas;
        }
    }
}
