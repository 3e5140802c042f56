package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class WorkerListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<RolesBean> roles;

        public List<RolesBean> getRoles() {
            return roles;
        }

        public static class RolesBean {

            private String head_url;
            private String id;
            private int isChecked;
            private String name;
            private String station_name;
            private String tel;

            public String getHead_url() {
                return head_url;
            }

            public String getId() {
                return id;
            }

            public int getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(int isChecked) {
                this.isChecked = isChecked;
            }

            public String getName() {
                return name;
            }

            public String getStation_name() {
                return station_name;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
