/*
 * Describes a person profile: head image, ids, name, friendship flag, mark and work signature,
 * plus a list of PersonInfoBean entries that each pair a post name with a type code. The top-level
 * fields are strings, while PersonInfoBean.type is an int. personInfo is stored and returned as
 * the same list reference, so changes made through getPersonInfo affect this bean.
 */
package com.melsania.buy.youmaimai.ui.friend.bean;

import java.util.List;

public class PersonFriendBean {

    /**
     * head_url :
     * personInfo : [{"owner_id":"","type":1,"station_name":"董事长","person_id":"60","user_shortname":"","telphone":""},{"owner_id":"","type":0,"station_name":"员工","person_id":"106","user_shortname":"","telphone":""}]
     * work_sign : 购物可以享受优惠
     * person_id : 60
     * imperson_name :
     * if_friend : 1
     * mark_side :

     */

    private String head_url;
    private String person_id;
    private String imperson_name;
    /**
     * A flag kept as text, "1" in the sample. Compare it with equals.
     */
    private String if_friend;
    private String mark_side;
    private String work_sign;
    /**
     * Null until set. An empty list and null are different cases, so check for both before
     * iterating.
     */
    private List<PersonInfoBean> personInfo;

    public String getWork_sign() {
        return work_sign;
    }

    public void setWork_sign(String work_sign) {
        this.work_sign = work_sign;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getImperson_name() {
        return imperson_name;
    }

    public void setImperson_name(String imperson_name) {
        this.imperson_name = imperson_name;
    }

    public String getIf_friend() {
        return if_friend;
    }

    public void setIf_friend(String if_friend) {
        this.if_friend = if_friend;
    }

    public String getMark_side() {
        return mark_side;
    }

    public void setMark_side(String mark_side) {
        this.mark_side = mark_side;
    }

    public List<PersonInfoBean> getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(List<PersonInfoBean> personInfo) {
        this.personInfo = personInfo;
    }

    /**
     * One post held by the person. The sample lists two posts with person_id 60 and 106 while the
     * outer person_id is 60, so an entry's person_id can differ from the outer one.
     */
    public static class PersonInfoBean {

        private String person_id;

        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        /**
         * owner_id :
         * type : 1
         * station_name : 董事长
         * person_id : 60
         * user_shortname :
         * telphone :
         */

        private String owner_id;
        /**
         * An int code, 1 and 0 in the sample. It reads 0 when absent, which cannot be told apart
         * from an explicit 0.
         */
        private int type;
        /**
         * The post title, such as the chairman and staff values in the sample.
         */
        private String station_name;
        private String user_shortname;
        private String telphone;

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getUser_shortname() {
            return user_shortname;
        }

        public void setUser_shortname(String user_shortname) {
            this.user_shortname = user_shortname;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }
    }
}
