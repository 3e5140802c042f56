package com.melsania.buy.youmaimai.model.javabean;

import java.util.ArrayList;

public class GetReceiveListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private ArrayList<DatasBean> datas;

        public ArrayList<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String account_cerdited;
            private String act_pay;
            private String companyid;
            private String customer_id;
            private String customer_name;
            private String customer_state;
            private String customer_type_name;
            private String id;
            private String is_excess;
            private String list_num;
            private String list_time;
            private String list_type;
            private String new_old;
            private String order_act_pay;
            private String order_price;
            private String paystyle;
            private String person_name;
            private String prefer_price;
            private String price;
            private String receiveId;
            private String remarks;
            private String state;
            private String sup_id;
            private String tel;
            private String timer;
            private boolean check;
            private String customer_type_id;

            public String getAccount_cerdited() {
                return account_cerdited;
            }

            public String getAct_pay() {
                return act_pay;
            }

            public String getCompanyid() {
                return companyid;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getCustomer_state() {
                return customer_state;
            }

            public String getCustomer_type_name() {
                return customer_type_name;
            }

            public void setCustomer_type_name(String customer_type_name) {
                this.customer_type_name = customer_type_name;
            }

            public String getId() {
                return id;
            }

            public String getIs_excess() {
                return is_excess;
            }

            public String getList_num() {
                return list_num;
            }

            public String getList_time() {
                return list_time;
            }

            public String getList_type() {
                return list_type;
            }

            public String getNew_old() {
                return new_old;
            }

            public String getOrder_act_pay() {
                return order_act_pay;
            }

            public void setOrder_act_pay(String order_act_pay) {
                this.order_act_pay = order_act_pay;
            }

            public String getOrder_price() {
                return order_price;
            }

            public String getPaystyle() {
                return paystyle;
            }

            public String getPerson_name() {
                return person_name;
            }

            public String getPrefer_price() {
                return prefer_price;
            }

            public String getPrice() {
                return price;
            }

            public String getReceiveId() {
                return receiveId;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getState() {
                return state;
            }

            public String getSup_id() {
                return sup_id;
            }

            public String getTel() {
                return tel;
            }

            public String getTimer() {
                return timer;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public void setCustomer_type_id(String customer_type_id) {
                this.customer_type_id = customer_type_id;
            }
        }
    }
}
