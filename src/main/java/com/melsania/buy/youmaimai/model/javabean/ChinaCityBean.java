package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class ChinaCityBean {

    private List<CityListBean> cityList;
    private String id;
    private String name;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class CityListBean {

        private List<AreaListBean> areaList;
        private String id;
        private String name;

        public List<AreaListBean> getAreaList() {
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
