package com.melsania.buy.youmaimai.ui.usercenter.taskmanage.loadingworker;

import java.io.Serializable;

public class TaskLoadingBean implements Serializable {
    public static class DatasBean implements Serializable {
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
