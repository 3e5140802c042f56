package com.melsania.buy.youmaimai.ui.book.receivable;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class NewExcessBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String short_id;

        public String getShort_id() {
            return short_id;
        }
    }
}
