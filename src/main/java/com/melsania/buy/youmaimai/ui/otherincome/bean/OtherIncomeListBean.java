package com.melsania.buy.youmaimai.ui.otherincome.bean;

import java.io.Serializable;
import java.util.List;

public class OtherIncomeListBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private List<DatasBean.AccountArrBean> accountArr;
        private String add_person_name;
        private String allPrice;
        private String company_name;
        private String id;
        private String income_type_name;
        private String is_posting;
        private String list_time;
        private String payment_voucher;
        private String posting_date;
        private String print_num;
        private String remarks;
        private String type_name;

        public List<DatasBean.AccountArrBean> getAccountArr() {
            return accountArr;
        }

        public String getAdd_person_name() {
            return add_person_name;
        }

        public String getAllPrice() {
            return allPrice;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getId() {
            return id;
        }

        public String getIncome_type_name() {
            return income_type_name;
        }

        public String getIs_posting() {
            return is_posting;
        }

        public String getList_time() {
            return list_time;
        }

        public String getPayment_voucher() {
            return payment_voucher;
        }

        public String getPosting_date() {
            return posting_date;
        }

        public void setPrint_num(String print_num) {
            this.print_num = print_num;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getType_name() {
            return type_name;
        }

        public static class AccountArrBean implements Serializable {
            private String account_name;
            private String act_price;

            public String getAccount_name() {
                return account_name;
            }

            public String getAct_price() {
                return act_price;
            }
        }
    }
}
