package com.melsania.buy.youmaimai.ui.usercenter.taskmanage.loadingworker;

import java.io.Serializable;
import java.util.List;

public class TaskLoadingBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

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
