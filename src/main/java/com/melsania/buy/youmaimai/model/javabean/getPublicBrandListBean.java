package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class getPublicBrandListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<BrandListBean> brandTypes;

        public List<BrandListBean> getBrandTypes() {
            return brandTypes;
        }
    }
}
