package com.melsania.buy.youmaimai.ui.friend.bean;

import java.io.Serializable;

public class CheckDimensionBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String show_bdimension_id;
        private String show_sdimension_id;

        public String getShow_bdimension_id() {
            return show_bdimension_id;
        }

        public String getShow_sdimension_id() {
            return show_sdimension_id;
        }
    }
}
