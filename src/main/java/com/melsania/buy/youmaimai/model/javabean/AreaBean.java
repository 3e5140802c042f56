package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class AreaBean {

    public static class DatasBean {

        private List<CityBean> city;
        private String parent_id;
        private String region_type;

        public List<CityBean> getCity() {
            return city;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getRegion_type() {
            return region_type;
        }

        public static class CityBean {

            private String parent_id;
            private String region_id;
            private String region_name;
            private String region_type;

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public void setRegion_id(String region_id) {
                this.region_id = region_id;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public void setRegion_type(String region_type) {
                this.region_type = region_type;
            }
        }
    }
}
