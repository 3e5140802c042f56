package com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse;

import java.io.Serializable;
import java.util.List;

public class WarehouseListBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private boolean checked;
        private String goods_small_num_rlc;
        private String id;
        private String number;
        private String site_id;
        private String site_short_name;
        private String store_short_name;
        private String unit_id;
        private String unit_name;
        private String warehouse_address;
        private String warm_zone;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getGoods_small_num_rlc() {
            return goods_small_num_rlc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getSite_short_name() {
            return site_short_name;
        }

        public String getStore_short_name() {
            return store_short_name;
        }

        public void setStore_short_name(String store_short_name) {
            this.store_short_name = store_short_name;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getWarehouse_address() {
            return warehouse_address;
        }

        public String getWarm_zone() {
            return warm_zone;
        }
    }
}
