/*
 * Holds one profile lookup result: a shared Head and a Body of identity, chat and merchant fields
 * for one party. Body is an inner, non-static class, so it exists only with an enclosing
 * PersonInfoBean and is built as outer.new Body(). Every Body field except pversion is a String
 * with no default, so absent values read as null, while pversion reads as 0. Pairs with close
 * names, such as station_name and stationName, owner_pversion and pversion, or im_id and imUserId,
 * are separate slots, and setting one never fills the other.
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.Head;

public class PersonInfoBean {
    private Head head;
    private Body body;

    public void setHead(Head head) {
        this.head = head;
    }
    public Head getHead() {
        return head;
    }

    public void setBody(Body body) {
        this.body = body;
    }
    public Body getBody() {
        return body;
    }

    /**
     * Body's getters return fields directly with no fallback, so a caller choosing between, for
     * example, head_url and owner_head_url must pick one and null-check it itself.
     */
    public class Body {
        private String group_id;//群id,与会话id相同

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getIm_id() {
            return im_id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        /**
         * Java lets a field be declared after the accessors that use it, so the getter and setter
         * above already work on im_id, and moving this declaration changes nothing.
         */
        private String im_id;//对应Im连接通讯的id

        private String person_id;

        private String owner_head_url;//对方

        private String owner_name;

        private String owner_id;

        private String owner_pversion;

        private String station_name;

        private String work_sign;//个人签名:is_work=1是有用；

        private String station;//对方职位编号

        private String merchant_name;//对方商家名
        private String side;
        private String power;
        /**
         * id shares nothing with person_id, owner_id or imperson_id; each ID is read from its own
         * field, and none is derived from another in this class.
         */
        private String id;//对方商家id
        private String version;
        private String head_url;
        private String person_name;
        private String sender_pid;
        private String imperson_id;
        private String imperson_name;


        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public String getOwner_head_url() {
            return owner_head_url;
        }

        public void setOwner_head_url(String owner_head_url) {
            this.owner_head_url = owner_head_url;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }
        public String getOwner_id() {
            return owner_id;
        }

        public String getOwner_pversion() {
            return owner_pversion;
        }

        public void setOwner_pversion(String owner_pversion) {
            this.owner_pversion = owner_pversion;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }
        public String getStation_name() {
            return station_name;
        }


        public String getWork_sign() {
            return work_sign;
        }

        public void setWork_sign(String work_sign) {
            this.work_sign = work_sign;
        }
        public void setStation(String station) {
            this.station = station;
        }
        public String getStation() {
            return station;
        }


        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }
        public String getMerchant_name() {
            return merchant_name;
        }

        public void setSide(String side) {
            this.side = side;
        }
        public String getSide() {
            return side;
        }

        public void setPower(String power) {
            this.power = power;
        }
        public String getPower() {
            return power;
        }

        public void setId(String id) {
            this.id = id;
        }
        public String getId() {
            return id;
        }


        public void setVersion(String version) {
            this.version = version;
        }
        public String getVersion() {
            return version;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }
        public String getHead_url() {
            return head_url;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }
        public String getPerson_name() {
            return person_name;
        }

        public String getSender_pid() {
            return sender_pid;
        }

        public void setSender_pid(String sender_pid) {
            this.sender_pid = sender_pid;
        }

        public String getImperson_id() {
            return imperson_id;
        }

        public void setImperson_id(String imperson_id) {
            this.imperson_id = imperson_id;
        }

        public String getImperson_name() {
            return imperson_name;
        }

        public void setImperson_name(String imperson_name) {
            this.imperson_name = imperson_name;
        }

        /**
         * owner is kept apart from owner_id and owner_name and holds whatever text was set, or
         * null.
         */
        private String owner;

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getOwner() {
            return owner;
        }

        /**
         * setPversion takes an int, unlike the String owner_pversion, so a value held as text must
         * be parsed before it is stored here, and a bad value fails with NumberFormatException in
         * the caller, not in this class.
         */
        public void setPversion(int pversion) {
            this.pversion = pversion;
        }
        public int getPversion() {
            return pversion;
        }

        private String stationName;

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
        public String getStationName() {
            return stationName;
        }

        /**
         * pversion is the only primitive field, so it can never be null, and a value that was
         * never set cannot be told apart from an explicit 0.
         */
        private int pversion;//权限

        private String userName;//用户真实姓名

        public void setUserName(String userName) {
            this.userName = userName;
        }
        public String getUserName() {
            return userName;
        }

        /**
         * imUserId is stored apart from im_id and imperson_id, so reading it when only one of the
         * others was set returns null.
         */
        private String imUserId;

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
        }
        public String getImUserId() {
            return imUserId;
        }
    }

}
