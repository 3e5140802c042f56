package com.melsania.buy.youmaimai.ui.book.receivable;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class ReceiveListImgCreateBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String templateImg;
        private String url;

        public String getTemplateImg() {
            return templateImg;
        }

        public String getUrl() {
            return url;
        }
    }
}
