package com.melsania.buy.youmaimai.ui.costsheet.bean;

import java.io.Serializable;
import java.util.List;

public class FilterAccountBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String account_id;
        private String account_name;
        private String account_type;

        public String getAccount_id() {
            return account_id;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_type() {
            return account_type;
        }
    }
}
