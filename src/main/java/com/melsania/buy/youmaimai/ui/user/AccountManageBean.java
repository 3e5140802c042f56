package com.melsania.buy.youmaimai.ui.user;

import java.io.Serializable;
import java.util.List;

public class AccountManageBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private List<DatasBean.AccountTypeBean> accountType;
        private String account_type;

        public List<DatasBean.AccountTypeBean> getAccountType() {
            return accountType;
        }

        public String getAccount_type() {
            return account_type;
        }

        public static class AccountTypeBean implements Serializable {
            private String account_bank;
            private String account_id;
            private String account_name;
            private String account_num;
            private String act_price;
            private String if_open_account;

            public String getAccount_bank() {
                return account_bank;
            }

            public String getAccount_id() {
                return account_id;
            }

            public String getAccount_name() {
                return account_name;
            }

            public String getAccount_num() {
                return account_num;
            }

            public String getAct_price() {
                return act_price;
            }

            public String getIf_open_account() {
                return if_open_account;
            }

            public void setIf_open_account(String if_open_account) {
                this.if_open_account = if_open_account;
            }
        }
    }
}
