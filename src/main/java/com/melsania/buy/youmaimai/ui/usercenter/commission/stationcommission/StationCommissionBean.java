package com.melsania.buy.youmaimai.ui.usercenter.commission.stationcommission;

import java.io.Serializable;

public class StationCommissionBean implements Serializable {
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
