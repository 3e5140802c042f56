package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class DimensionData {

    private String id;
    private String name;
    private List<DimensionData.TypeBean> type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DimensionData.TypeBean> getType() {
        return type;
    }

    public static class TypeBean {

        private String id;
        private int is_checked;
        private String name;

        public String getId() {
            return id;
        }

        public int getIs_checked() {
            return is_checked;
        }

        public void setIs_checked(int is_checked) {
            this.is_checked = is_checked;
        }

        public String getName() {
            return name;
        }
    }
}
