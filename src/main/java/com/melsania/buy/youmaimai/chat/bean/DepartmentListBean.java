package com.melsania.buy.youmaimai.chat.bean;

import java.io.Serializable;

public class DepartmentListBean implements Serializable {
    public static class BodyBean implements Serializable {
        public static class DatasBean implements Serializable {
            private boolean checked;
            private String name;

            public boolean isChecked() {
                return checked;
            }

            public String getName() {
                return name;
            }
        }
    }
}
