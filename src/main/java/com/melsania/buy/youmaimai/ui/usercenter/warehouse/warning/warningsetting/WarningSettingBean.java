package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.warningsetting;

import java.io.Serializable;

public class WarningSettingBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String stock_flag;

        public String getStock_flag() {
            return stock_flag;
        }
    }
}
