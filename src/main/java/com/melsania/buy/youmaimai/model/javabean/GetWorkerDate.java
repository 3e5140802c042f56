package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetWorkerDate {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private DatasBean datas;

        public DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean {

            private List<HolidayBean> date;
            private List<HolidayBean> holiday;
            private List<WeekBean> week;

            public List<HolidayBean> getDate() {
                return date;
            }

            public List<HolidayBean> getHoliday() {
                return holiday;
            }

            public List<WeekBean> getWeek() {
                return week;
            }
        }
    }
}
