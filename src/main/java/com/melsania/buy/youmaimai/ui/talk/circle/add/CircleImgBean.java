package com.melsania.buy.youmaimai.ui.talk.circle.add;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class CircleImgBean implements Serializable {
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
            private String img_url;

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
