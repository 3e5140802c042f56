package com.melsania.buy.youmaimai.ui.costsheet.bean;

import java.io.Serializable;
import java.util.List;

public class ExpenseTypeTwoBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String name;
        private List<DatasBean.Type2ArrBean> type2Arr;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DatasBean.Type2ArrBean> getType2Arr() {
            return type2Arr;
        }

        public static class Type2ArrBean implements Serializable {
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
}
