package com.melsania.buy.youmaimai.ui.usercenter.commission.stationcommission;

import java.io.Serializable;

public class StationCommissionDetailBean implements Serializable {
    public static class DatasBean implements Serializable {
        private String day_money;
        private String y_m_d;

        public String getDay_money() {
            return day_money;
        }

        public String getY_m_d() {
            return y_m_d;
        }
    }
}
