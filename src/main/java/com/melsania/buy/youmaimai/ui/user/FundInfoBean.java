package com.melsania.buy.youmaimai.ui.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class FundInfoBean implements Serializable {
    private List<DatasBean> datas;
    private OpenAccountInfoBean open_account_info;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public OpenAccountInfoBean getOpen_account_info() {
        return open_account_info;
    }

    public static class DatasBean implements MultiItemEntity, Serializable {
        private String act_price;
        private String customerName;
        private int listType;
        private String list_id;
        private String posting_time;
        private String type;
        private String typeName;

        public String getAct_price() {
            return act_price;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getListType() {
            return listType;
        }

        public void setListType(int listType) {
            this.listType = listType;
        }

        public String getList_id() {
            return list_id;
        }

        public String getPosting_time() {
            return posting_time;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        @Override
        public int getItemType() {
            return listType;
        }
    }

    public static class OpenAccountInfoBean implements Serializable {
        private String open_acc_time;
        private String open_acc_user;
        private String price;
        private String start_price;

        public String getOpen_acc_time() {
            return open_acc_time;
        }

        public String getOpen_acc_user() {
            return open_acc_user;
        }

        public String getPrice() {
            return price;
        }

        public String getStart_price() {
            return start_price;
        }
    }
}
