package com.melsania.buy.youmaimai.ui.usercenter.warehouse.worktalk;

import java.io.Serializable;
import java.util.List;

public class WorkTalkBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {
        private String group_name;
        private String id;
        private boolean select;

        public String getGroup_name() {
            return group_name;
        }

        public String getId() {
            return id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
