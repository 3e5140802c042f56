package com.melsania.buy.youmaimai.ui.costsheet.bean;

import java.io.Serializable;
import java.util.List;

public class CoseSheetDetailBean implements Serializable {
    private List<AccountArrBean> accountArr;
    private String add_time;
    private String add_user_name;
    private String apply_img;
    private String apply_user_name;
    private String belong_name;
    private String bill_id;
    private String company_name;
    private String cw_img;
    private List<ExpenseTypeArrBean> expenseTypeArr;
    private String expenseTypePrice;
    private String expense_flag;
    private String expense_type_name;
    private String expense_type_name_2;
    private String fz_img;
    private String id;
    private String is_posting;
    private String list_time;
    private List<LogArrBean> logArr;
    private String payment_voucher;
    private String posting_date;
    private String price;
    private String print_num;
    private String remarks;
    private String sp_img;
    private String subject_name;
    private String user_shortname;

    public List<AccountArrBean> getAccountArr() {
        return accountArr;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public String getApply_img() {
        return apply_img;
    }

    public String getApply_user_name() {
        return apply_user_name;
    }

    public String getBelong_name() {
        return belong_name;
    }

    public String getBill_id() {
        return bill_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCw_img() {
        return cw_img;
    }

    public List<ExpenseTypeArrBean> getExpenseTypeArr() {
        return expenseTypeArr;
    }

    public String getExpenseTypePrice() {
        return expenseTypePrice;
    }

    public void setExpenseTypePrice(String expenseTypePrice) {
        this.expenseTypePrice = expenseTypePrice;
    }

    public String getExpense_flag() {
        return expense_flag;
    }

    public String getExpense_type_name() {
        return expense_type_name;
    }

    public String getExpense_type_name_2() {
        return expense_type_name_2;
    }

    public String getFz_img() {
        return fz_img;
    }

    public String getId() {
        return id;
    }

    public String getIs_posting() {
        return is_posting;
    }

    public String getList_time() {
        return list_time;
    }

    public List<LogArrBean> getLogArr() {
        return logArr;
    }

    public String getPayment_voucher() {
        return payment_voucher;
    }

    public String getPosting_date() {
        return posting_date;
    }

    public String getPrice() {
        return price;
    }

    public String getPrint_num() {
        return print_num;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSp_img() {
        return sp_img;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getUser_shortname() {
        return user_shortname;
    }

    public static class AccountArrBean implements Serializable {
        private String account_name;
        private String act_price;
        private String id;

        public String getAccount_name() {
            return account_name;
        }

        public String getAct_price() {
            return act_price;
        }

        public String getId() {
            return id;
        }
    }
    public static class ExpenseTypeArrBean implements Serializable {
        private String expense_type_id;
        private String expense_type_name;
        private String expense_type_id_2;
        private String expense_type_name_2;
        private String price;
        private String typeSn2;

        public ExpenseTypeArrBean() {
        }

        public ExpenseTypeArrBean(String expense_type_id, String expense_type_name, String expense_type_id_2,
                String expense_type_name_2, String price) {
            this.expense_type_id = expense_type_id;
            this.expense_type_name = expense_type_name;
            this.expense_type_id_2 = expense_type_id_2;
            this.expense_type_name_2 = expense_type_name_2;
            this.price = price;
        }

        public String getExpense_type_id() {
            return expense_type_id;
        }

        public void setExpense_type_id(String expense_type_id) {
            this.expense_type_id = expense_type_id;
        }

        public void setExpense_type_name(String expense_type_name) {
            this.expense_type_name = expense_type_name;
        }

        public String getExpense_type_id_2() {
            return expense_type_id_2;
        }

        public void setExpense_type_id_2(String expense_type_id_2) {
            this.expense_type_id_2 = expense_type_id_2;
        }

        public String getExpense_type_name_2() {
            return expense_type_name_2;
        }

        public void setExpense_type_name_2(String expense_type_name_2) {
            this.expense_type_name_2 = expense_type_name_2;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTypeSn2() {
            return typeSn2;
        }
    }
    public static class LogArrBean implements Serializable {
        private String add_time;
        private String person_id;
        private String person_name;
        private String remark;
        private int showType;
        private String station_name;
        private String type;

        public String getAdd_time() {
            return add_time;
        }

        public String getPerson_id() {
            return person_id;
        }

        public String getPerson_name() {
            return person_name;
        }

        public String getRemark() {
            return remark;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getType() {
            return type;
        }
    }
}
