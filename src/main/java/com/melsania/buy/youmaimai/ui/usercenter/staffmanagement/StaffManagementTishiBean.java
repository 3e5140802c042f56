package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import java.io.Serializable;

public class StaffManagementTishiBean implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String now_num;

        public String getNow_num() {
            return now_num;
        }
    }
}
