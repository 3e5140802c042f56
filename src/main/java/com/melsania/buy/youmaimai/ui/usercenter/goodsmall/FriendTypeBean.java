package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class FriendTypeBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String czup_pay_type;

        public String getCzup_pay_type() {
            return czup_pay_type;
        }
    }
}
