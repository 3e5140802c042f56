package com.melsania.buy.youmaimai.ui.usercenter.taskmanage;

import java.io.Serializable;
import java.util.List;

public class CommissionBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private List<DatasBean.ListBean> list;

        public List<DatasBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String name;
            private String sharing_money;

            public String getName() {
                return name;
            }

            public String getSharing_money() {
                return sharing_money;
            }
        }
    }
}
