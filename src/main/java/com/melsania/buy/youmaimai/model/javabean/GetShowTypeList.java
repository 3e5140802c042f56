package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetShowTypeList {

    private GetShowTypeList.BodyBean body;
    private HeadBean head;

    public GetShowTypeList.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<GetShowTypeList.BodyBean.DatasBean> datas;

        public List<GetShowTypeList.BodyBean.DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String dimension_id;
            private String id;
            private String name;

            public String getDimension_id() {
                return dimension_id;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
