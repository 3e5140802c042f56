package com.melsania.buy.youmaimai.model;

import java.util.List;

public class SiteBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String address;
        private String city;
        private String district;
        private String id;
        private String province;
        private String site_name;
        private String site_short_name;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getId() {
            return id;
        }

        public String getProvince() {
            return province;
        }

        public String getSite_name() {
            return site_name;
        }

        public String getSite_short_name() {
            return site_short_name;
        }
    }
}
