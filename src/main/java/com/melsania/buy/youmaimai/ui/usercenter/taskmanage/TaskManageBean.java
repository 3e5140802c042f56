package com.melsania.buy.youmaimai.ui.usercenter.taskmanage;

import com.melsania.buy.youmaimai.ui.littleworker.WorkerMainBean;

import java.io.Serializable;
import java.util.List;

public class TaskManageBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean extends WorkerMainBean.DatasBean implements Serializable {
    }
}
