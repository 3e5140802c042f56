package com.melsania.buy.youmaimai.model;

import java.util.List;

public class ModifyBranchChek {

    private List<GroupListBean> group_list;
    private int type;
    private List<TypeListBean> type_list;

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public int getType() {
        return type;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public static class GroupListBean {

        private String id;
        private String name;
        private String side_branch_name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSide_branch_name() {
            return side_branch_name;
        }
    }

    public static class TypeListBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
