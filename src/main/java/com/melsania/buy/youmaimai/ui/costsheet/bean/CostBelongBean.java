package com.melsania.buy.youmaimai.ui.costsheet.bean;

import java.io.Serializable;
import java.util.List;

public class CostBelongBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String name;

        public DatasBean() {
        }

        public DatasBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
