package com.melsania.buy.youmaimai.ui.book.receivable;

import java.io.Serializable;
import java.util.List;

public class ShareReceiveData implements Serializable {
    private String account_pay;
    private String b_surplus;
    private String billTime;
    private String buyer_name;
    private String buyer_tel;
    private List<ListDataBean> listData;
    private String nowTime;
    private String s_surplus;
    private String sup_name;

    public String getAccount_pay() {
        return account_pay;
    }

    public String getB_surplus() {
        return b_surplus;
    }

    public String getBillTime() {
        return billTime;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getBuyer_tel() {
        return buyer_tel;
    }

    public List<ListDataBean> getListData() {
        return listData;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getS_surplus() {
        return s_surplus;
    }

    public String getSup_name() {
        return sup_name;
    }

    public static class ListDataBean implements Serializable {
        private List<ListDataBean.DetailsBean> details;
        private String listTime;
        private String number;
        private String r_type;

        public List<ListDataBean.DetailsBean> getDetails() {
            return details;
        }

        public String getListTime() {
            return listTime;
        }

        public String getNumber() {
            return number;
        }

        public String getR_type() {
            return r_type;
        }

        public static class DetailsBean implements Serializable {
            private String dcontent;
            private String price;

            public String getDcontent() {
                return dcontent;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
