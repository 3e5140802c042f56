package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class RegionBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<AreaBean.DatasBean> datas;

        public List<AreaBean.DatasBean> getDatas() {
            return datas;
        }
    }
}
