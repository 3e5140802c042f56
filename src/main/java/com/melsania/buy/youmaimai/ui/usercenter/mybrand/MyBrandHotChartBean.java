package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class MyBrandHotChartBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private BodyBean.DatasBean datas;

        public BodyBean.DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {
            private String all_area;
            private String all_count;
            private List<Result> result;

            public String getAll_area() {
                return all_area;
            }

            public String getAll_count() {
                return all_count;
            }

            public List<Result> getResult() {
                return result;
            }
        }
    }

    public static class Info implements Serializable {
        private String head_url;
        private String name;

        public String getHead_url() {
            return head_url;
        }

        public String getName() {
            return name;
        }
    }

    public static class Result implements Serializable {
        private String area;
        private String count;
        private List<Info> info;
        private String percent;

        public String getArea() {
            return area;
        }

        public String getCount() {
            return count;
        }

        public List<Info> getInfo() {
            return info;
        }

        public String getPercent() {
            return percent;
        }
    }
}
