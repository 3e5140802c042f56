package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class DepartmentBean {

    private String is_allow;
    private String show;
    private String show_dimension_id;
    private List<TypeBean> type;

    public String getIs_allow() {
        return is_allow;
    }

    public String getShow() {
        return show;
    }

    public String getShow_dimension_id() {
        return show_dimension_id;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public static class TypeBean {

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
