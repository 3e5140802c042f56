package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;
import java.util.List;

public class TaskListBean implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private List<BodyBean.DatasBean> datas;

        public List<BodyBean.DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean extends TaskSaoBean.BodyBean.DatasBean implements Serializable {
        }
    }
}
