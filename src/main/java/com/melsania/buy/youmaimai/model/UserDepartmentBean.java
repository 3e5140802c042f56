package com.melsania.buy.youmaimai.model;

import java.util.List;

public class UserDepartmentBean {

    private List<UserDepartmentBean.DatasBean> datas;

    public List<UserDepartmentBean.DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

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
