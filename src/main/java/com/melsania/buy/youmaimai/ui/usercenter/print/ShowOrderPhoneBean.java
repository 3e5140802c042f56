/*
 * Holds a single nested object of three string values, read and written through plain getters and
 * setters. Both levels implement Serializable, so a whole instance can be placed in an Intent or
 * Bundle.
 */
package com.melsania.buy.youmaimai.ui.usercenter.print;

import java.io.Serializable;

public class ShowOrderPhoneBean implements Serializable {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Every value is kept as a String, so any numeric or flag meaning must be parsed by the
     * caller. If datas was never set, getDatas returns null.
     */
    public static class DatasBean implements Serializable {

        private String is_bill_phone;
        private String bill_phone_show;
        private String bill_total_fee;

        public String getIs_bill_phone() {
            return is_bill_phone;
        }

        public void setIs_bill_phone(String is_bill_phone) {
            this.is_bill_phone = is_bill_phone;
        }

        public String getBill_phone_show() {
            return bill_phone_show;
        }

        public void setBill_phone_show(String bill_phone_show) {
            this.bill_phone_show = bill_phone_show;
        }

        public String getBill_total_fee() {
            return bill_total_fee;
        }

        public void setBill_total_fee(String bill_total_fee) {
            this.bill_total_fee = bill_total_fee;
        }
    }
}
