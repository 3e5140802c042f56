package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

public class StaffListBean {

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

        public static class RolesBean implements Serializable {

            private String head_url;
            private String id;
            private String if_real_operator;
            private String imperson_id;
            private int isChecked;
            private String name;
            private String station;
            private String station_name;
            private String tel;
            private String user_code;
            private boolean checked;

            public String getHead_url() {
                return head_url;
            }

            public String getId() {
                return id;
            }

            public String getIf_real_operator() {
                return if_real_operator;
            }

            public String getImperson_id() {
                return imperson_id;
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

            public String getStation() {
                return station;
            }

            public String getStation_name() {
                return station_name;
            }

            public String getTel() {
                return tel;
            }

            public String getUser_code() {
                return user_code;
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
