package com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse;

import java.io.Serializable;
import java.util.List;

public class SiteListBean implements Serializable {
    private List<DatasBean> datas;
    private int type;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getType() {
        return type;
    }

    public static class DatasBean implements Serializable {
        private String address;
        private boolean checked;
        private String city;
        private String count;
        private List<DatasBean.SupplierBean> customerTypeArr;
        private String district;
        private String id;
        private String is_dradanex_site;
        private String province;
        private List<DatasBean.SupplierBean> purchaseTypeArr;
        private String site_name;
        private String site_short_name;
        private String store_id;
        private List<DatasBean.StoreInfoBean> store_info;
        private String type_site_id;

        public String getAddress() {
            return address;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCity() {
            return city;
        }

        public String getCount() {
            return count;
        }

        public List<DatasBean.SupplierBean> getCustomerTypeArr() {
            return customerTypeArr;
        }

        public String getDistrict() {
            return district;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_dradanex_site() {
            return is_dradanex_site;
        }

        public String getProvince() {
            return province;
        }

        public List<DatasBean.SupplierBean> getPurchaseTypeArr() {
            return purchaseTypeArr;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getSite_short_name() {
            return site_short_name;
        }

        public void setSite_short_name(String site_short_name) {
            this.site_short_name = site_short_name;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public List<DatasBean.StoreInfoBean> getStore_info() {
            return store_info;
        }

        public String getType_site_id() {
            return type_site_id;
        }

        public static class StoreInfoBean implements Serializable {
            private String store_name;
            private String warm_zone;

            public String getStore_name() {
                return store_name;
            }

            public String getWarm_zone() {
                return warm_zone;
            }
        }

        public static class SupplierBean implements Serializable {
            private String type_name;

            public String getType_name() {
                return type_name;
            }
        }
    }
}
