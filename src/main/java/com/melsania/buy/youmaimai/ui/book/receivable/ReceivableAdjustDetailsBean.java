package com.melsania.buy.youmaimai.ui.book.receivable;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeDetailBean;

import java.io.Serializable;
import java.util.List;

public class ReceivableAdjustDetailsBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String add_time;
        private String adjustId;
        private String apply_img;
        private String buyer_name;
        private String cw_img;
        private String direction;
        private String fz_img;
        private String id;
        private String if_posting;
        private String jsr_name;
        private String list_time;
        private List<BodyBean.LogArrBean> logArr;
        private String price;
        private String remarks;
        private String sp_img;
        private String sup_name;
        private String user_code;

        public String getAdd_time() {
            return add_time;
        }

        public String getAdjustId() {
            return adjustId;
        }

        public String getApply_img() {
            return apply_img;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public String getCw_img() {
            return cw_img;
        }

        public String getDirection() {
            return direction;
        }

        public String getFz_img() {
            return fz_img;
        }

        public String getId() {
            return id;
        }

        public String getIf_posting() {
            return if_posting;
        }

        public String getJsr_name() {
            return jsr_name;
        }

        public String getList_time() {
            return list_time;
        }

        public List<BodyBean.LogArrBean> getLogArr() {
            return logArr;
        }

        public String getPrice() {
            return price;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSp_img() {
            return sp_img;
        }

        public String getSup_name() {
            return sup_name;
        }

        public String getUser_code() {
            return user_code;
        }

        public static class LogArrBean extends OtherIncomeDetailBean.LogArrBean implements Serializable {
        }
    }
}
