package com.melsania.buy.youmaimai.ui.usercenter.print;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class SelectCollectionCodeListBean implements Serializable {
    private List<BodyBean> body;
    private HeadBean head;

    public List<BodyBean> getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String account_name;
        private String id;
        private String repayment_img;
        private String type;

        public String getAccount_name() {
            return account_name;
        }

        public String getId() {
            return id;
        }

        public String getRepayment_img() {
            return repayment_img;
        }

        public String getType() {
            return type;
        }
    }
}
