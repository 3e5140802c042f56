package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import java.io.Serializable;

public class SelectStaffStationListBean implements Serializable {
    public static class Body implements Serializable {
        private boolean checked;
        private String numCount;
        private String station_name;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getNumCount() {
            return numCount;
        }

        public String getStation_name() {
            return station_name;
        }
    }
}
