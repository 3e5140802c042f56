package com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail;

import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;

import java.io.Serializable;
import java.util.List;

public class SiteDetailBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String address;
        private String city;
        private String cityId;
        private String count;
        private List<DatasBean.CustomerTypeArrBean> customerTypeArr;
        private String district;
        private String districtId;
        private String is_default;
        private String latitude;
        private String longitude;
        private String province;
        private String provinceId;
        private List<DatasBean.PurchaseTypeArrBean> purchaseTypeArr;
        private String site_name;
        private String site_short_name;
        private List<SiteListBean.DatasBean.StoreInfoBean> store_info;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCount() {
            return count;
        }

        public List<DatasBean.CustomerTypeArrBean> getCustomerTypeArr() {
            return customerTypeArr;
        }

        public String getDistrict() {
            return district;
        }

        public String getDistrictId() {
            return districtId;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public List<DatasBean.PurchaseTypeArrBean> getPurchaseTypeArr() {
            return purchaseTypeArr;
        }

        public String getSite_name() {
            return site_name;
        }

        public String getSite_short_name() {
            return site_short_name;
        }

        public List<SiteListBean.DatasBean.StoreInfoBean> getStore_info() {
            return store_info;
        }

        public static class CustomerTypeArrBean implements Serializable {
            private String type_name;

            public String getType_name() {
                return type_name;
            }
        }

        public static class PurchaseTypeArrBean implements Serializable {
            private String type_name;

            public String getType_name() {
                return type_name;
            }
        }
    }
}
