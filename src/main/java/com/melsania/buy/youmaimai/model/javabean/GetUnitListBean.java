package com.melsania.buy.youmaimai.model.javabean;

public class GetUnitListBean {

    private GetUnitListBean.BodyBean body;
    private HeadBean head;

    public GetUnitListBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        public static class DatasBean {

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
