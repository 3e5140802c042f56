package com.melsania.buy.youmaimai.ui.costsheet.bean;

import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeDetailBean;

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

    public static class ExpenseTypeArrBean extends ExpenseSheetBean.ExpenseTypeArrBean implements Serializable {
        public ExpenseTypeArrBean() {
        }

        public ExpenseTypeArrBean(String expense_type_id, String expense_type_name, String expense_type_id_2,
                String expense_type_name_2, String price) {
            setExpense_type_id(expense_type_id);
            setExpense_type_name(expense_type_name);
            setExpense_type_id_2(expense_type_id_2);
            setExpense_type_name_2(expense_type_name_2);
            setPrice(price);
        }
    }

    public static class LogArrBean extends OtherIncomeDetailBean.LogArrBean implements Serializable {
    }
}
