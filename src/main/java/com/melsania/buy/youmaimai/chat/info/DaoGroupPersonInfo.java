/*
 * Holds one member's details within a group, together with details of that group's owner, as plain
 * mutable fields read and written through paired getters and setters. Callers either fill it all
 * at once through the full constructor, or use a shorter constructor and then the setters. No
 * method checks, converts or relates one field to another. The two long identifiers default to 0
 * and every String field defaults to null until assigned. Flag-like fields such as the creator,
 * mute and permission markers are kept as raw strings, so their allowed values are decided by
 * whatever code reads them.
 */
package com.melsania.buy.youmaimai.chat.info;

public class DaoGroupPersonInfo {

    /**
     * A primitive long, so it can never be null; an object built without it reads 0. It is
     * separate from the String field p_id below, and nothing here keeps the two in step.
     */
    private long pid;

    /**
     * Also a primitive long that defaults to 0. The full constructor takes it before pid, which is
     * the reverse of the two-argument constructor.
     */
    private long member_only_id;

    //用户头像
    private String head_url;

    //用户ID
    private String person_id;

    //用户名称
    private String person_name;

    private String imperson_id;

    private String imperson_name;

    private String telphone;

    private String merchant_name;

    private String side;

    private String power;

    private String station;

    private String station_name;

    private String work_sign;

    private String version;

    private String id;

    // 群组ID
    private String group_id;

    // 是否创建者
    private String is_creator;

    // 是否禁言
    private String is_prohibition;

    /**
     * Stored as a String like the other flag fields; nothing checks that it agrees with
     * is_creator.
     */
    private String is_administrator;

    private String group_person_id;

    private String forward_auth;

    // 是否加好友
    private String friends_auth;

    private String is_lurk;

    private String is_hide;

    private String parity_station_auth;

    private String all_station_auth;

    private String p_id;

    /**
     * The owner_* fields describe a second person, apart from the member fields above; nothing
     * here links owner_id to person_id.
     */
    private String owner_head_url;

    private String owner_name;

    private String owner_id;

    private String owner_pversion;

    /**
     * Takes all 32 values by position, one for each field. Thirty of them are Strings, so swapping
     * two arguments still compiles and silently stores values in the wrong fields. Callers must
     * follow this parameter order, which differs from the field order: member_only_id comes before
     * pid, and the owner fields come before imperson_id.
     */
    public DaoGroupPersonInfo(long member_only_id, long pid, String id,
            String group_id, String head_url, String person_id,
            String person_name, String side, String power, String station,
            String station_name, String work_sign, String version,
            String merchant_name, String owner_head_url, String owner_name,
            String owner_id, String owner_pversion, String imperson_id,
            String imperson_name, String telphone, String is_lurk,
            String is_hide, String is_creator, String is_prohibition,
            String is_administrator, String group_person_id,
            String forward_auth, String friends_auth,
            String parity_station_auth, String all_station_auth, String p_id) {
        // Each parameter is assigned straight to its same-named field, with no null or format
        // check, and references are kept as given.
        this.pid = pid;
        this.member_only_id = member_only_id;
        this.head_url = head_url;
        this.person_id = person_id;
        this.person_name = person_name;
        this.imperson_id = imperson_id;
        this.imperson_name = imperson_name;
        this.telphone = telphone;
        this.merchant_name = merchant_name;
        this.side = side;
        this.power = power;
        this.station = station;
        this.station_name = station_name;
        this.work_sign = work_sign;
        this.version = version;
        this.id = id;
        this.group_id = group_id;
        this.is_creator = is_creator;
        this.is_prohibition = is_prohibition;
        this.is_administrator = is_administrator;
        this.group_person_id = group_person_id;
        this.forward_auth = forward_auth;
        this.friends_auth = friends_auth;
        this.is_lurk = is_lurk;
        this.is_hide = is_hide;
        this.parity_station_auth = parity_station_auth;
        this.all_station_auth = all_station_auth;
        this.p_id = p_id;
        this.owner_head_url = owner_head_url;
        this.owner_name = owner_name;
        this.owner_id = owner_id;
        this.owner_pversion = owner_pversion;
    }


    /**
     * Leaves every String null and both longs 0, for callers that fill the object through the
     * setters.
     */
    public DaoGroupPersonInfo() {
    }


    /**
     * Sets only pid; member_only_id stays 0 until setMember_only_id is called.
     */
    public DaoGroupPersonInfo(long pid) {
        this.pid = pid;
    }


    /**
     * Takes pid first and member_only_id second, opposite to the full constructor. For example,
     * new DaoGroupPersonInfo(5, 9) gives pid 5 and member_only_id 9.
     */
    public DaoGroupPersonInfo(long pid, long member_only_id) {
        this.pid = pid;
        this.member_only_id = member_only_id;
    }


    public long getPid() {
        return this.pid;
    }


    /**
     * Replaces the long identifier only; the String p_id is left untouched.
     */
    public void setPid(long pid) {
        this.pid = pid;
    }


    public long getMember_only_id() {
        return this.member_only_id;
    }


    public void setMember_only_id(long member_only_id) {
        this.member_only_id = member_only_id;
    }


    public String getHead_url() {
        return this.head_url;
    }


    /**
     * Like every String setter here, accepts null, and the matching getter then returns null.
     */
    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }


    public String getPerson_id() {
        return this.person_id;
    }


    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }


    public String getPerson_name() {
        return this.person_name;
    }


    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }


    public String getImperson_id() {
        return this.imperson_id;
    }


    public void setImperson_id(String imperson_id) {
        this.imperson_id = imperson_id;
    }


    public String getImperson_name() {
        return this.imperson_name;
    }


    public void setImperson_name(String imperson_name) {
        this.imperson_name = imperson_name;
    }


    public String getTelphone() {
        return this.telphone;
    }


    /**
     * Stored exactly as passed; no digit or length rule is applied.
     */
    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }


    public String getMerchant_name() {
        return this.merchant_name;
    }


    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }


    public String getSide() {
        return this.side;
    }


    public void setSide(String side) {
        this.side = side;
    }


    public String getPower() {
        return this.power;
    }


    public void setPower(String power) {
        this.power = power;
    }


    public String getStation() {
        return this.station;
    }


    public void setStation(String station) {
        this.station = station;
    }


    public String getStation_name() {
        return this.station_name;
    }


    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }


    public String getWork_sign() {
        return this.work_sign;
    }


    public void setWork_sign(String work_sign) {
        this.work_sign = work_sign;
    }


    public String getVersion() {
        return this.version;
    }


    public void setVersion(String version) {
        this.version = version;
    }


    public String getId() {
        return this.id;
    }


    /**
     * Sets the String id, which is independent of pid, p_id and group_person_id.
     */
    public void setId(String id) {
        this.id = id;
    }


    public String getGroup_id() {
        return this.group_id;
    }


    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }


    /**
     * Returns the raw stored string, so callers must compare it against whatever marker values
     * they expect.
     */
    public String getIs_creator() {
        return this.is_creator;
    }


    public void setIs_creator(String is_creator) {
        this.is_creator = is_creator;
    }


    public String getIs_prohibition() {
        return this.is_prohibition;
    }


    /**
     * Overwrites the stored flag string with no check that the value is one the readers recognise.
     */
    public void setIs_prohibition(String is_prohibition) {
        this.is_prohibition = is_prohibition;
    }


    public String getIs_administrator() {
        return this.is_administrator;
    }


    public void setIs_administrator(String is_administrator) {
        this.is_administrator = is_administrator;
    }


    public String getGroup_person_id() {
        return this.group_person_id;
    }


    public void setGroup_person_id(String group_person_id) {
        this.group_person_id = group_person_id;
    }


    public String getForward_auth() {
        return this.forward_auth;
    }


    public void setForward_auth(String forward_auth) {
        this.forward_auth = forward_auth;
    }


    public String getFriends_auth() {
        return this.friends_auth;
    }


    public void setFriends_auth(String friends_auth) {
        this.friends_auth = friends_auth;
    }


    public String getIs_lurk() {
        return this.is_lurk;
    }


    public void setIs_lurk(String is_lurk) {
        this.is_lurk = is_lurk;
    }


    public String getIs_hide() {
        return this.is_hide;
    }


    public void setIs_hide(String is_hide) {
        this.is_hide = is_hide;
    }


    public String getParity_station_auth() {
        return this.parity_station_auth;
    }


    public void setParity_station_auth(String parity_station_auth) {
        this.parity_station_auth = parity_station_auth;
    }


    public String getAll_station_auth() {
        return this.all_station_auth;
    }


    public void setAll_station_auth(String all_station_auth) {
        this.all_station_auth = all_station_auth;
    }


    /**
     * Returns the String p_id, not the long returned by getPid, even though the names differ only
     * by the underscore.
     */
    public String getP_id() {
        return this.p_id;
    }


    public void setP_id(String p_id) {
        this.p_id = p_id;
    }


    public String getOwner_head_url() {
        return this.owner_head_url;
    }


    public void setOwner_head_url(String owner_head_url) {
        this.owner_head_url = owner_head_url;
    }


    public String getOwner_name() {
        return this.owner_name;
    }


    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }


    public String getOwner_id() {
        return this.owner_id;
    }


    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }


    /**
     * Kept apart from the member's own version field; setting one never changes the other.
     */
    public String getOwner_pversion() {
        return this.owner_pversion;
    }


    public void setOwner_pversion(String owner_pversion) {
        this.owner_pversion = owner_pversion;
    }
}
