package com.melsania.buy.youmaimai.model.javabean;

import com.melsania.buy.youmaimai.model.SalesStateBean;
import java.util.List;

public class GetCustomerList {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<SalesStateBean> datas;

        public List<SalesStateBean> getDatas() {
            return datas;
        }
    }
}
