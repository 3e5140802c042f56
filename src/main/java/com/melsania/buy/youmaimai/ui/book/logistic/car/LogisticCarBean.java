package com.melsania.buy.youmaimai.ui.book.logistic.car;

import java.io.Serializable;
import java.util.List;

public class LogisticCarBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String pattern_name;
        private String subuser_name;
        private String tel;
        private String truckNo;

        public String getId() {
            return id;
        }

        public String getPattern_name() {
            return pattern_name;
        }

        public void setPattern_name(String pattern_name) {
            this.pattern_name = pattern_name;
        }

        public String getSubuser_name() {
            return subuser_name;
        }

        public void setSubuser_name(String subuser_name) {
            this.subuser_name = subuser_name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }
    }
}
