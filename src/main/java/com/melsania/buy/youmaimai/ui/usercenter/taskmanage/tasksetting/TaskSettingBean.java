package com.melsania.buy.youmaimai.ui.usercenter.taskmanage.tasksetting;

import java.io.Serializable;

public class TaskSettingBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private int is_sale_task;
        private int is_task;

        public int getIs_sale_task() {
            return is_sale_task;
        }

        public int getIs_task() {
            return is_task;
        }
    }
}
