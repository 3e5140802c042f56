package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetCustomerDimensionBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String is_allow;
        private String name;
        private List<TypeBean> type;

        public String getIs_allow() {
            return is_allow;
        }

        public void setIs_allow(String is_allow) {
            this.is_allow = is_allow;
        }

        public String getName() {
            return name;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public static class TypeBean {

            private String accountNums;
            private String admin;
            private String adminNum;
            private List<Object> customer;
            private String customerNum;
            private int isSelection;
            private String is_default;
            private String is_open;
            private String staffMemberNum;
            private List<SubuserBean> subuser;
            private String type_id;
            private String type_name;

            public String getAccountNums() {
                return accountNums;
            }

            public String getAdmin() {
                return admin;
            }

            public String getAdminNum() {
                return adminNum;
            }

            public void setAdminNum(String adminNum) {
                this.adminNum = adminNum;
            }

            public List<Object> getCustomer() {
                return customer;
            }

            public String getCustomerNum() {
                return customerNum;
            }

            public void setCustomerNum(String customerNum) {
                this.customerNum = customerNum;
            }

            public int getIsSelection() {
                return isSelection;
            }

            public void setIsSelection(int isSelection) {
                this.isSelection = isSelection;
            }

            public String getIs_default() {
                return is_default;
            }

            public String getIs_open() {
                return is_open;
            }

            public String getStaffMemberNum() {
                return staffMemberNum;
            }

            public void setStaffMemberNum(String staffMemberNum) {
                this.staffMemberNum = staffMemberNum;
            }

            public List<SubuserBean> getSubuser() {
                return subuser;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public static class SubuserBean {
            }
        }
    }
}
