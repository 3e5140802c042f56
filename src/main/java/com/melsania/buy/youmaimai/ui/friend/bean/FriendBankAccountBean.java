package com.melsania.buy.youmaimai.ui.friend.bean;

import java.io.Serializable;
import java.util.List;

public class FriendBankAccountBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String account_bank;
        private String account_name;
        private String account_num;
        private String the_bank;
        private String union_num;

        public String getAccount_bank() {
            return account_bank;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_num() {
            return account_num;
        }

        public String getThe_bank() {
            return the_bank;
        }

        public String getUnion_num() {
            return union_num;
        }
    }
}
