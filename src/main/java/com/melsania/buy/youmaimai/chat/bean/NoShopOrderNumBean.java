package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class NoShopOrderNumBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String newTime;
        private String num;
        private String userName;

        public String getNewTime() {
            return newTime;
        }

        public String getNum() {
            return num;
        }

        public String getUserName() {
            return userName;
        }
    }
}
