package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class ExceptionCodeBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<Datas> datas;

        public List<Datas> getDatas() {
            return datas;
        }
    }

    public static class Datas implements Serializable {
        private String customer_id;
        private String mark;

        public String getCustomer_id() {
            return customer_id;
        }

        public String getMark() {
            return mark;
        }
    }
}
