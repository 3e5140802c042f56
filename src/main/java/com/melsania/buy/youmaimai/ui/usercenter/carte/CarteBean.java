package com.melsania.buy.youmaimai.ui.usercenter.carte;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

public class CarteBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean extends BaseIndexPinyinBean implements Serializable {
        private String address;
        private String card_positive_url;
        private String company_name;
        private String email;
        private String id;
        private String is_self;
        private String owner_id;
        private String share_card_url;
        private String station_name;
        private String user_id;
        private String user_name;

        public String getAddress() {
            return address;
        }

        public String getCard_positive_url() {
            return card_positive_url;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getIs_self() {
            return is_self;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public String getShare_card_url() {
            return share_card_url;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        @Override
        public String getTarget() {
            return user_name;
        }
    }
}
