package com.melsania.buy.youmaimai.ui.book.salesplatform;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class GetGoodsPriceBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private BodyBean.IntervalBean interval;
        private List<BodyBean.ListBean> list;

        public BodyBean.IntervalBean getInterval() {
            return interval;
        }

        public List<BodyBean.ListBean> getList() {
            return list;
        }

        public static class IntervalBean implements Serializable {
            private String big_max_price;
            private String big_min_price;
            private String small_max_price;
            private String small_min_price;

            public String getBig_max_price() {
                return big_max_price;
            }

            public String getBig_min_price() {
                return big_min_price;
            }

            public String getSmall_max_price() {
                return small_max_price;
            }

            public String getSmall_min_price() {
                return small_min_price;
            }
        }

        public static class ListBean implements Serializable {
            private String big_price;
            private String small_price;
            private String user_name;

            public String getBig_price() {
                return big_price;
            }

            public String getSmall_price() {
                return small_price;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
