package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetImageListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String img_big;
            private String img_small;

            public String getImg_big() {
                return img_big;
            }

            public String getImg_small() {
                return img_small;
            }
        }
    }
}
