package com.melsania.buy.youmaimai.ui.book.detail;

import java.io.Serializable;
import java.util.List;

public class UserDepTypeBean implements Serializable {
    private String is_allow;
    private String show_dimension_id;
    private List<TypeBean> type;

    public String getIs_allow() {
        return is_allow;
    }

    public String getShow_dimension_id() {
        return show_dimension_id;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public static class TypeBean implements Serializable {
        private String id;
        private String name;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
