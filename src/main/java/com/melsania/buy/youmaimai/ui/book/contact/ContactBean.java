package com.melsania.buy.youmaimai.ui.book.contact;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class ContactBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<BodyBean.DatasBean> datas;

        public List<BodyBean.DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {
            private String id;
            private String is_default;
            private boolean mine;
            private String mobile;
            private String owner_id;
            private boolean select;
            private String station;
            private String status;
            private String subuser_name;
            private String telphone;
            private String to_owner_id;
            private String user_name;

            public String getId() {
                return id;
            }

            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            public boolean isMine() {
                return mine;
            }

            public String getMobile() {
                return mobile;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getStation() {
                return station;
            }

            public String getStatus() {
                return status;
            }

            public String getSubuser_name() {
                return subuser_name;
            }

            public String getTelphone() {
                return telphone;
            }

            public String getTo_owner_id() {
                return to_owner_id;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
