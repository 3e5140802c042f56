package com.melsania.buy.youmaimai.ui.usercenter.commission.stationcommission;

import java.io.Serializable;
import java.util.List;

public class StationCommissionBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String month_money;
        private String y_m;

        public String getMonth_money() {
            return month_money;
        }

        public String getY_m() {
            return y_m;
        }
    }
}
