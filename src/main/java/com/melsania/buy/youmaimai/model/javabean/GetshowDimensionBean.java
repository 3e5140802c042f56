package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetshowDimensionBean {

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
            private String if_mx;
            private int isSelect;
            private String name;

            public String getDimension_id() {
                return dimension_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIf_mx() {
                return if_mx;
            }

            public void setIf_mx(String if_mx) {
                this.if_mx = if_mx;
            }

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
