/*
 * Models a record wrapped under a datas key: the outer class holds one DatasBean, and DatasBean
 * holds the record's fields as plain strings with matching getters and setters. Numeric values
 * such as id, qualification_audit, nopass_check, is_paid and add_time are kept as digit strings.
 * The image lists are kept as JSON-array text rather than as lists, so callers must parse them
 * before use.
 */
package com.melsania.buy.youmaimai.ui.friend.bean;

public class FriendAptitudeBean {

    /**
     * datas : {"id":"60","owner_id":"","user_completename":"测试半自动审核","yyzz":"","licence_img":"[\"2d37db55-8de1-4cd8-93b8-e2ac5583c770.jpg\",\"6782ee42-6dd3-4f42-8c49-8176553347aa.jpg\"]","permit_img":"[\"bd99b600-85a4-4c4f-85f9-862e734e8913.jpg\",\"837582bd-583c-4148-a825-ec76259c0bf5.jpg\"]","shop_img":"[\"bed056ff-3d18-4a40-88b3-8b81d480215d.jpg\"]","qualification_audit":"1","qualification_fail_message":"","nopass_check":"0","add_time":"1563263023","update_time":"","is_paid":"0"}
     */

    private DatasBean datas;

    /**
     * Returns null if datas was never set, so check it before reading the record's fields.
     */
    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * One record in which every field is a String, so flags are compared as text, for example
     * "1".equals(getQualification_audit()), not as ints.
     */
    public static class DatasBean {
        /**
         * id : 60
         * owner_id :
         * user_completename : 测试半自动审核
         * yyzz :
         * licence_img : ["2d37db55-8de1-4cd8-93b8-e2ac5583c770.jpg","6782ee42-6dd3-4f42-8c49-8176553347aa.jpg"]
         * permit_img : ["bd99b600-85a4-4c4f-85f9-862e734e8913.jpg","837582bd-583c-4148-a825-ec76259c0bf5.jpg"]
         * shop_img : ["bed056ff-3d18-4a40-88b3-8b81d480215d.jpg"]
         * qualification_audit : 1
         * qualification_fail_message :
         * nopass_check : 0
         * add_time : 1563263023
         * update_time :
         * is_paid : 0
         */

        private String id;
        private String owner_id;
        private String user_completename;
        /**
         * The sample shows yyzz as an empty string, so expect "" as well as null for absent
         * values.
         */
        private String yyzz;
        /**
         * Holds the whole JSON array as a single string; the sample value starts with [ and lists
         * two .jpg names. Parse it to get the individual file names. The same applies to
         * permit_img and shop_img.
         */
        private String licence_img;
        private String permit_img;
        private String shop_img;
        private String qualification_audit;
        private String qualification_fail_message;
        private String nopass_check;
        /**
         * A string of digits. Convert it with Long.parseLong before any numeric use, and expect ""
         * where the sample shows update_time empty.
         */
        private String add_time;
        private String update_time;
        private String is_paid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getUser_completename() {
            return user_completename;
        }

        public void setUser_completename(String user_completename) {
            this.user_completename = user_completename;
        }

        public String getYyzz() {
            return yyzz;
        }

        public void setYyzz(String yyzz) {
            this.yyzz = yyzz;
        }

        public String getLicence_img() {
            return licence_img;
        }

        public void setLicence_img(String licence_img) {
            this.licence_img = licence_img;
        }

        public String getPermit_img() {
            return permit_img;
        }

        public void setPermit_img(String permit_img) {
            this.permit_img = permit_img;
        }

        public String getShop_img() {
            return shop_img;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        /**
         * Returns the flag as text, "1" in the sample, so compare it with equals and not with ==.
         */
        public String getQualification_audit() {
            return qualification_audit;
        }

        public void setQualification_audit(String qualification_audit) {
            this.qualification_audit = qualification_audit;
        }

        public String getQualification_fail_message() {
            return qualification_fail_message;
        }

        public void setQualification_fail_message(String qualification_fail_message) {
            this.qualification_fail_message = qualification_fail_message;
        }

        public String getNopass_check() {
            return nopass_check;
        }

        public void setNopass_check(String nopass_check) {
            this.nopass_check = nopass_check;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getIs_paid() {
            return is_paid;
        }

        public void setIs_paid(String is_paid) {
            this.is_paid = is_paid;
        }
    }
}
