package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetWebPower {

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

            private String checked;
            private String children_count;
            private String id;
            private String name;

            public String getChecked() {
                return checked;
            }

            public String getChildren_count() {
                return children_count;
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
