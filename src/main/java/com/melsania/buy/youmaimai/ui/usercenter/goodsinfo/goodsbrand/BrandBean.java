package com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.goodsbrand;

import java.io.Serializable;
import java.util.List;

public class BrandBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String name;
        private boolean checked;

        public DatasBean() {
        }

        public DatasBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
