package com.melsania.buy.youmaimai.ui.costsheet.bean;

import java.io.Serializable;
import java.util.List;

public class CostTypeBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private int cost_type;
        private int flag;
        private String id;
        private String name;
        private String remarks;
        private String top_id;
        private String typeSn;

        public int getCost_type() {
            return cost_type;
        }

        public int getFlag() {
            return flag;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTop_id() {
            return top_id;
        }

        public String getTypeSn() {
            return typeSn;
        }
    }
}
