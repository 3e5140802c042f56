package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen;

import java.io.Serializable;

public class MarkerBean implements Serializable {
    public static class DatasBean implements Serializable {
        private String id;
        private String name;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
