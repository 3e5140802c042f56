package com.melsania.buy.youmaimai.ui.book.logistic.msg;

import java.io.Serializable;
import java.util.List;

public class TruckBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
