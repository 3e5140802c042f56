package com.melsania.buy.youmaimai.ui.usercenter.customermanage.department;

import java.io.Serializable;
import java.util.List;

public class DepartmentInfoBean implements Serializable {
    private String admin_name;
    private String alipay_id;
    private String bank_id;
    private List<String> customer;
    private String if_type;
    private String is_default;
    private String is_open;
    private List<String> subuser;
    private String type_abstract;
    private String type_id;
    private String type_name;
    private String weixinpay_id;

    public String getAdmin_name() {
        return admin_name;
    }

    public String getAlipay_id() {
        return alipay_id;
    }

    public String getBank_id() {
        return bank_id;
    }

    public List<String> getCustomer() {
        return customer;
    }

    public String getIf_type() {
        return if_type;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getIs_open() {
        return is_open;
    }

    public List<String> getSubuser() {
        return subuser;
    }

    public String getType_abstract() {
        return type_abstract;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getWeixinpay_id() {
        return weixinpay_id;
    }
}
