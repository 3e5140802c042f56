package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class ChinaCityBean {

    private List<ChinaCityBean.CityListBean> cityList;
    private String id;
    private String name;

    public List<ChinaCityBean.CityListBean> getCityList() {
        return cityList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class CityListBean {

        private List<ChinaCityBean.CityListBean.AreaListBean> areaList;
        private String id;
        private String name;

        public List<ChinaCityBean.CityListBean.AreaListBean> getAreaList() {
            return areaList;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public static class AreaListBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
