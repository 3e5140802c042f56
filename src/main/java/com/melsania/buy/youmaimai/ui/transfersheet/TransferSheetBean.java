package com.melsania.buy.youmaimai.ui.transfersheet;

import java.io.Serializable;
import java.util.List;

public class TransferSheetBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String add_person_name;
        private String id;
        private String in_account_name;
        private String is_posting;
        private String list_time;
        private String out_account_name;
        private String price;
        private String print_num;
        private String remarks;

        public String getAdd_person_name() {
            return add_person_name;
        }

        public String getId() {
            return id;
        }

        public String getIn_account_name() {
            return in_account_name;
        }

        public String getIs_posting() {
            return is_posting;
        }

        public String getList_time() {
            return list_time;
        }

        public String getOut_account_name() {
            return out_account_name;
        }

        public String getPrice() {
            return price;
        }

        public String getPrint_num() {
            return print_num;
        }

        public void setPrint_num(String print_num) {
            this.print_num = print_num;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
