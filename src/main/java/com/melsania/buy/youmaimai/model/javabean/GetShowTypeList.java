package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetShowTypeList {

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
