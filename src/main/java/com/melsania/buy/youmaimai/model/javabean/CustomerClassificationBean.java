package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class CustomerClassificationBean {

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

            private String id;
            private String is_allow;
            private String name;
            private String show;
            private List<TypeBean> type;

            public String getId() {
                return id;
            }

            public String getIs_allow() {
                return is_allow;
            }

            public String getName() {
                return name;
            }

            public String getShow() {
                return show;
            }

            public List<TypeBean> getType() {
                return type;
            }

            public static class TypeBean {

                private String id;
                private String name;
                private boolean checked;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }
}
