package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class TerritoryBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String c_region_name;
            private String city_id;
            private String d_region_name;
            private String district_id;
            private String id;
            private String p_region_name;
            private String province_id;

            public String getC_region_name() {
                return c_region_name;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getD_region_name() {
                return d_region_name;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public String getId() {
                return id;
            }

            public String getP_region_name() {
                return p_region_name;
            }

            public String getProvince_id() {
                return province_id;
            }
        }
    }
}
