package com.melsania.buy.youmaimai.ui.order.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class OrderIfTaskBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private BodyBean.DatasBean datas;

        public BodyBean.DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {
            private String is_sale_task;

            public String getIs_sale_task() {
                return is_sale_task;
            }
        }
    }
}
