package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class CheckClassBean {

    private List<ClassListBean> class_list;
    private String isMoreClass;
    private String msg;

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public String getIsMoreClass() {
        return isMoreClass;
    }

    public String getMsg() {
        return msg;
    }

    public static class ClassListBean {

        private String id;
        private String name;
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
