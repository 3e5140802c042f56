package com.melsania.buy.youmaimai.ui.costsheet.bean;

import java.io.Serializable;
import java.util.List;

public class CostCompanyBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String companySn;
        private String company_name;
        private String id;
        private String person_name;
        private String remarks;
        private String telphone;
        private int type;

        public String getCompanySn() {
            return companySn;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getId() {
            return id;
        }

        public String getPerson_name() {
            return person_name;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTelphone() {
            return telphone;
        }

        public int getType() {
            return type;
        }
    }
}
