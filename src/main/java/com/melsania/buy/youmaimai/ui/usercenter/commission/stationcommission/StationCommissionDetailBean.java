package com.melsania.buy.youmaimai.ui.usercenter.commission.stationcommission;

import java.io.Serializable;
import java.util.List;

public class StationCommissionDetailBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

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
