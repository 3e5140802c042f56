/*
 * Holds one person row as a plain mutable object: a primitive long id plus nineteen string fields,
 * each with a getter and setter. DaoPersonInfoDao creates instances through the full constructor
 * when it reads rows. When it writes, it reads the values back through the getters to bind
 * statement parameters. The full constructor's parameter order therefore mirrors the table's
 * column order, not the order in which the fields are declared here.
 */
package com.melsania.buy.youmaimai.chat.info;

public class DaoPersonInfo {

    /**
     * A primitive long, so it defaults to 0 and can never be null. After an insert, the DAO's
     * updateKeyAfterInsert overwrites it with the SQLite row id, and getKey boxes it as the
     * entity's Long key.
     */
    private long id;

    /**
     * This is the only string the DAO treats as required. Its column is NOT NULL and the DAO binds
     * it without a null check, so it must be set before an insert or update.
     */
    private String head_url;
    private String person_id;

    private String person_name;

    /**
     * 供应商name
     */
    private String merchant_name;
    /**
     * 正反面
     */
    private String side;

    /**
     * 权限值
     */
    private String power;

    /**
     * 供应商的街址
     */

    private String station;
    /**
     * 街址的名称
     */
    private String station_name;

    /**
     * 日志标识
     */
    private String work_sign;

    private String version;

    /**
     * 供应商头像
     */
    private String owner_head_url;
    /**
     * 供应商的名称
     */
    private String owner_name;
    /**
     * 供应商的版本
     */
    private String owner_pversion;

    /**
     * 聊天的ID
     */
    private String imperson_id;
    private String imperson_name;

    /**
     * Stored as a nullable string in column 16, like the other ids below. The code does not treat
     * it as a number.
     */
    private String owner_id;

    private String ymmperson_id;
    private String mmcperson_id;
    private String yzperson_id;

    /**
     * Leaves id at 0 and every string null. A caller fills the fields through the setters, or the
     * DAO's in-place readEntity overwrites all twenty of them from a cursor row.
     */
    public DaoPersonInfo() {
    }

    /**
     * Sets only the id, so head_url is still null and must be set before this object is written.
     */
    public DaoPersonInfo(long id) {
        this.id = id;
    }

    /**
     * Arguments are assigned by position, and readEntity passes cursor columns offset+0 through
     * offset+19 in exactly this order. merchant_name comes after version here (column 10),
     * although it is declared earlier. Since nineteen of the parameters are Strings, reordering
     * them would compile but silently put values in the wrong fields.
     */
    public DaoPersonInfo(long id, String head_url, String person_id, String person_name,
                         String side, String power, String station, String station_name, String work_sign,
                         String version, String merchant_name, String owner_head_url, String owner_name,
                         String owner_pversion, String imperson_id, String imperson_name, String owner_id,
                         String ymmperson_id, String mmcperson_id, String yzperson_id) {
        this.id = id;
        this.head_url = head_url;
        this.person_id = person_id;
        this.person_name = person_name;
        this.side = side;
        this.power = power;
        this.station = station;
        this.station_name = station_name;
        this.work_sign = work_sign;
        this.version = version;
        this.merchant_name = merchant_name;
        this.owner_head_url = owner_head_url;
        this.owner_name = owner_name;
        this.owner_pversion = owner_pversion;
        this.imperson_id = imperson_id;
        this.imperson_name = imperson_name;
        this.owner_id = owner_id;
        this.owner_id = owner_id;
        this.ymmperson_id = ymmperson_id;
        this.mmcperson_id = mmcperson_id;
        this.yzperson_id = yzperson_id;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Also called by the DAO after an insert to store the generated row id, and by the in-place
     * readEntity.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getOwner_name() {
        return this.owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_pversion() {
        return this.owner_pversion;
    }

    public void setOwner_pversion(String owner_pversion) {
        this.owner_pversion = owner_pversion;
    }

    public String getOwner_head_url() {
        return this.owner_head_url;
    }

    public void setOwner_head_url(String owner_head_url) {
        this.owner_head_url = owner_head_url;
    }

    public String getHead_url() {
        return this.head_url;
    }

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

    /**
     * The last three ids map to columns 17, 18 and 19. Each is nullable and is bound only when it
     * is non-null.
     */
    public String getYmmperson_id() {
        return this.ymmperson_id;
    }

    public void setYmmperson_id(String ymmperson_id) {
        this.ymmperson_id = ymmperson_id;
    }

    public String getMmcperson_id() {
        return this.mmcperson_id;
    }

    public void setMmcperson_id(String mmcperson_id) {
        this.mmcperson_id = mmcperson_id;
    }

    public String getYzperson_id() {
        return this.yzperson_id;
    }

    public void setYzperson_id(String yzperson_id) {
        this.yzperson_id = yzperson_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getOwner_id() {
        return this.owner_id;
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
}
