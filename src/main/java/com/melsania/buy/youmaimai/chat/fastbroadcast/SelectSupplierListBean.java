/*
 * Carries the friend-list response: datas holds one DatasBean per person, and each bean also keeps
 * that screen's selection state. SelectSupplierListActivity filters beans by owner_id, flips
 * isSelect on them, and sends the ticked beans back through an intent bundle, which is why both
 * classes are Serializable.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import java.io.Serializable;
import java.util.List;

public class SelectSupplierListBean implements Serializable {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {

        private String owner_id;//用户ID
        private String user_name;//姓名
        private String user_shortname;//简称
        private String telphone;//电话号码
        private int isSelect;//是否选中,1选中,默认0
        private int unClick;//是否不可点击,1-不可,默认0


        /**
         * Only the four text fields are set here; the two int flags keep Java's default of 0.
         */
        public DatasBean(String owner_id, String user_name, String user_shortname, String telphone) {
            this.owner_id = owner_id;
            this.user_name = user_name;
            this.user_shortname = user_shortname;
            this.telphone = telphone;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_shortname(String user_shortname) {
            this.user_shortname = user_shortname;
        }

        public String getUser_shortname() {
            return user_shortname;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getTelphone() {
            return telphone;
        }

        public int getUnClick() {
            return unClick;
        }

        public void setUnClick(int unClick) {
            this.unClick = unClick;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }
}
