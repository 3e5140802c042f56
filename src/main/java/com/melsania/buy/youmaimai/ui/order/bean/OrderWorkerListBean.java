package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderWorkerListBean implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private List<BodyBean.Roles> roles;

        public List<BodyBean.Roles> getRoles() {
            return roles;
        }

        public static class Roles implements Serializable {
            private boolean click;
            private String head_url;
            private String id;
            private String name;
            private String station_name;
            private String tel;

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }

            public String getHead_url() {
                return head_url;
            }

            public String getId() {
                return id;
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
