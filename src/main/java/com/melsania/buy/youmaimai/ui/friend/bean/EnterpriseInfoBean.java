package com.melsania.buy.youmaimai.ui.friend.bean;

import java.io.Serializable;

public class EnterpriseInfoBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String bid;
        private String business_address;
        private String contractCount;
        private String friend_intro;
        private String goods_photo_num;
        private String group_num;
        private String id;
        private String latitude;
        private String longitude;
        private String name;
        private String qualification_audit;
        private String short_addr;
        private String sid;
        private String skin_id;
        private String skin_img_url;
        private String skin_type;
        private String slogan;
        private String telphone;
        private String type;
        private String user_shortname;

        public String getBid() {
            return bid;
        }

        public String getBusiness_address() {
            return business_address;
        }

        public String getContractCount() {
            return contractCount;
        }

        public String getFriend_intro() {
            return friend_intro;
        }

        public String getGoods_photo_num() {
            return goods_photo_num;
        }

        public String getGroup_num() {
            return group_num;
        }

        public String getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getQualification_audit() {
            return qualification_audit;
        }

        public String getShort_addr() {
            return short_addr;
        }

        public String getSid() {
            return sid;
        }

        public String getSkin_id() {
            return skin_id;
        }

        public String getSkin_img_url() {
            return skin_img_url;
        }

        public String getSkin_type() {
            return skin_type;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getType() {
            return type;
        }

        public String getUser_shortname() {
            return user_shortname;
        }
    }
}
