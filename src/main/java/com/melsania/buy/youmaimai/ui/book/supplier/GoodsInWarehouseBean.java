package com.melsania.buy.youmaimai.ui.book.supplier;

import java.io.Serializable;
import java.util.List;

public class GoodsInWarehouseBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private boolean checked;
        private String id;
        private String site_id;
        private String site_short_name;
        private String store_short_name;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getId() {
            return id;
        }

        public String getSite_id() {
            return site_id;
        }

        public String getSite_short_name() {
            return site_short_name;
        }

        public String getStore_short_name() {
            return store_short_name;
        }
    }
}
