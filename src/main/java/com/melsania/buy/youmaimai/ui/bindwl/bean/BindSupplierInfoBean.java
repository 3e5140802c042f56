package com.melsania.buy.youmaimai.ui.bindwl.bean;

import java.io.Serializable;
import java.util.List;

public class BindSupplierInfoBean implements Serializable {
    private String friend_bid;
    private String friend_owner_id;
    private List<GroupListBean> group_list;
    private String head_url;
    private String type;
    private int type_count;
    private List<TypeListBean> type_list;

    public String getFriend_bid() {
        return friend_bid;
    }

    public String getFriend_owner_id() {
        return friend_owner_id;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getType() {
        return type;
    }

    public int getType_count() {
        return type_count;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public static class GroupListBean implements Serializable {
        private String group_name;
        private String group_type;
        private String head_url;
        private String id;
        private String side_branch_name;

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_type() {
            return group_type;
        }

        public void setGroup_type(String group_type) {
            this.group_type = group_type;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getId() {
            return id;
        }

        public String getSide_branch_name() {
            return side_branch_name;
        }
    }

    public static class TypeListBean implements Serializable {
        private String name;
        private String type_id;

        public String getName() {
            return name;
        }

        public String getType_id() {
            return type_id;
        }
    }
}
