/*
 * Describes one friend entry: naming fields, supplier and binding fields, address and coordinates,
 * skin settings, counts and a qualification status. Every field is a String with a plain getter
 * and setter and no logic. Fields are declared between the accessors, which Java allows and which
 * does not change behaviour. Numeric-looking values such as role, group_num, bind_supplier,
 * contractCount, goods_photo_num, longitude and latitude stay as text and must be parsed by
 * callers.
 */
package com.melsania.buy.youmaimai.ui.friend.bean;

public class FriendDetailInfoBean {

    /**
     * id : 443
     * sid :
     * bid :
     * name : 默认群
     * user_shortname :
     * friend_intro : 测试账户2
     * supplier_type : 批发商
     * short_addr :
     * business_address :
     * role : 3
     * group_num : 6778
     * bind_supplier : 1
     * supplier_id :
     * supplier_name : 测试账户2
     * supplier_side_id :
     */

    private String id;
    private String sid;
    private String bid;
    private String name;
    private String user_shortname;
    private String friend_intro;
    private String supplier_type;
    private String short_addr;
    private String business_address;
    /**
     * A digit string, "3" in the sample. Compare it with equals when only matching a value.
     */
    private String role;
    /**
     * A digit string, "6778" in the sample. Parse it before any numeric comparison.
     */
    private String group_num;
    /**
     * The sample has "1" here alongside an empty supplier_id and a filled supplier_name, so a set
     * flag does not mean every supplier field is filled.
     */
    private String bind_supplier;
    private String supplier_id;
    private String supplier_name;
    private String supplier_side_id;
    private String telphone;
    /**
     * Absent from the sample record, so it can be null when the data leaves it out.
     */
    private String imperson_id;
    /**
     * A count kept as text. Parse it with Integer.parseInt before arithmetic; that call throws on
     * "" and on null.
     */
    private String contractCount;

    public String getQualification_audit() {
        return qualification_audit;
    }

    public void setQualification_audit(String qualification_audit) {
        this.qualification_audit = qualification_audit;
    }

    /**
     * Absent from the sample record, so expect null when the data leaves it out.
     */
    private String qualification_audit;

    public String getContractCount() {
        return contractCount;
    }

    public void setContractCount(String contractCount) {
        this.contractCount = contractCount;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getImperson_id() {
        return imperson_id;
    }

    public void setImperson_id(String imperson_id) {
        this.imperson_id = imperson_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_shortname() {
        return user_shortname;
    }

    public void setUser_shortname(String user_shortname) {
        this.user_shortname = user_shortname;
    }

    public String getFriend_intro() {
        return friend_intro;
    }

    public void setFriend_intro(String friend_intro) {
        this.friend_intro = friend_intro;
    }

    public String getSupplier_type() {
        return supplier_type;
    }

    public void setSupplier_type(String supplier_type) {
        this.supplier_type = supplier_type;
    }

    public String getShort_addr() {
        return short_addr;
    }

    public void setShort_addr(String short_addr) {
        this.short_addr = short_addr;
    }

    public String getBusiness_address() {
        return business_address;
    }

    public void setBusiness_address(String business_address) {
        this.business_address = business_address;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getGroup_num() {
        return group_num;
    }

    public void setGroup_num(String group_num) {
        this.group_num = group_num;
    }

    public String getBind_supplier() {
        return bind_supplier;
    }

    public void setBind_supplier(String bind_supplier) {
        this.bind_supplier = bind_supplier;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_side_id() {
        return supplier_side_id;
    }

    public void setSupplier_side_id(String supplier_side_id) {
        this.supplier_side_id = supplier_side_id;
    }

    public String getSkin_id() {
        return skin_id;
    }

    public void setSkin_id(String skin_id) {
        this.skin_id = skin_id;
    }

    public String getSkin_type() {
        return skin_type;
    }

    public void setSkin_type(String skin_type) {
        this.skin_type = skin_type;
    }

    public String getSkin_img_url() {
        return skin_img_url;
    }

    public void setSkin_img_url(String skin_img_url) {
        this.skin_img_url = skin_img_url;
    }

    /**
     * The skin fields, slogan, coordinates and goods_photo_num are absent from the sample at the
     * top, so they can be null.
     */
    private String skin_id;
    private String skin_type;
    private String skin_img_url;

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    private String slogan;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Coordinates are strings. Parse them with Double.parseDouble before use, and guard against
     * empty or null values, which that call rejects.
     */
    private String longitude;
    private String latitude;

    public String getGoods_photo_num() {
        return goods_photo_num;
    }

    public void setGoods_photo_num(String goods_photo_num) {
        this.goods_photo_num = goods_photo_num;
    }

    /**
     * A count held as text, like contractCount.
     */
    private String goods_photo_num;
}
