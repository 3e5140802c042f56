/*
 * Record of a qualification submission: owner, company name, licence, permit and shop image
 * strings, audit status and failure message, timestamps, a payment flag and registration details.
 * Every field is a String with a plain getter and setter and there is no constructor. Flags and
 * times are therefore kept as text, and nothing is checked, parsed or derived.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class CertificateBean {

    private String id;
    private String owner_id;
    private String user_completename;
    /**
     * yyzz is a text field stored next to licence_img and independently of it.
     */
    private String yyzz;
    private String licence_img;
    private String permit_img;
    private String shop_img;
    /**
     * qualification_audit, nopass_check and is_paid hold codes as text, so they are compared as
     * strings such as "0" and "1", and they read null when absent.
     */
    private String qualification_audit;
    /**
     * The failure message is stored independently; it is not cleared when qualification_audit
     * changes.
     */
    private String qualification_fail_message;
    private String nopass_check;
    /**
     * add_time and update_time are plain strings; the setters do not stamp or parse them.
     */
    private String add_time;
    private String update_time;
    private String is_paid;

    /**
     * These three fields are held as text only; validity_date is not checked against any clock
     * here.
     */
    private String validity_date;   //年费有效状态
    private String legal_person;    //法人代表
    private String register_address;//注册地址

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
     * Returns the raw code; setQualification_audit does not enforce the values noted on the return
     * line.
     */
    public String getQualification_audit() {
        return qualification_audit;  //0 code展示 ,1 首页固定显示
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

    /**
     * Like the audit code, is_paid is returned unchanged, with no mapping to a boolean.
     */
    public String getIs_paid() {
        return is_paid;  //是否缴费 （0 未交费 1 已交费）
    }

    public void setIs_paid(String is_paid) {
        this.is_paid = is_paid;
    }

    public String getValidity_date() {
        return validity_date;
    }

    public void setValidity_date(String validity_date) {
        this.validity_date = validity_date;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public String getRegister_address() {
        return register_address;
    }

    public void setRegister_address(String register_address) {
        this.register_address = register_address;
    }
}
