package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

public class DimensionData implements Serializable {

    private String id;
    private String name;
    private List<TypeBean> type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public static class TypeBean implements Serializable {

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
