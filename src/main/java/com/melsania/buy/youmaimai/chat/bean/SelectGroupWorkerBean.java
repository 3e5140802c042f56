package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class SelectGroupWorkerBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<SelectGroupPersonBean> roles;

        public List<SelectGroupPersonBean> getRoles() {
            return roles;
        }
    }
}
