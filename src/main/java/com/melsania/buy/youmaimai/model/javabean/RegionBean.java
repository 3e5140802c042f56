package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class RegionBean {

    private RegionBean.BodyBean body;
    private HeadBean head;

    public RegionBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<String> datas;

        public List<String> getDatas() {
            return datas;
        }
    }
}
