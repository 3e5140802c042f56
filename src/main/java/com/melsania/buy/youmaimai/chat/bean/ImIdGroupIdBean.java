package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class ImIdGroupIdBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String im_id;

        public String getIm_id() {
            return im_id;
        }
    }
}
