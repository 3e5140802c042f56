package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class CollectionScheduleBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<Datas> datas;
        private String fileName;

        public List<Datas> getDatas() {
            return datas;
        }

        public String getFileName() {
            return fileName;
        }
    }

    public static class Datas implements Serializable {
        private String account_name;
        private String act_price;
        private String buyer_id;
        private String buyer_name;
        private String list_id;
        private String posting_time;
        private String sup_id;
        private String sup_name;

        public String getAccount_name() {
            return account_name;
        }

        public String getAct_price() {
            return act_price;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public String getList_id() {
            return list_id;
        }

        public String getPosting_time() {
            return posting_time;
        }

        public String getSup_id() {
            return sup_id;
        }

        public String getSup_name() {
            return sup_name;
        }
    }
}
