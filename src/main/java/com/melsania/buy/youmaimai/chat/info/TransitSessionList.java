package com.melsania.buy.youmaimai.chat.info;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class TransitSessionList {
    @Id
    @Property(nameInDb = "ID")
    private long id;
    @Property(nameInDb = "IMPERSON_ID")
    private String imperson_id;
    @Property(nameInDb = "IM_ID")
    private String im_id;
    @Property(nameInDb = "SESSION_TYPE")
    private String session_type;
    @Property(nameInDb = "HEAD_URL")
    private String head_url;
    @Property(nameInDb = "PERSON_NAME")  //对方名字
    private String person_name;
    @Property(nameInDb = "NAME")
    private String name;
    @Property(nameInDb = "YMMPERSON_ID")
    private String ymmperson_id;
    @Property(nameInDb = "MMCPERSON_ID")
    private String mmcperson_id;
    @Property(nameInDb = "YZPERSON_ID")
    private String yzperson_id;
    @Property(nameInDb = "MESSAGE_GROUP_TYPE")  //会话类型
    private String group_type;
    @Property(nameInDb = "SIDE_TYPE")  //会话对方类型

    private String side_type;
    @Property(nameInDb = "SELF_SUPPLIER_BRANCH_ID")  //自己商户id
    private String self_supplier_branch_id;

    @Property(nameInDb = "MMCLOGIN_USER_ID")
    private String login_user_id;

    @Property(nameInDb = "SIDE_SUPPLIER_BRANCH")  //对方商户的商铺名
    private String side_supplier_branch;

    @Property(nameInDb = "SELF_SUPPLIER_BRANCH")  //自己商户的商铺名
    private String self_supplier_branch;

    @Generated(hash = 1944484663)
    public TransitSessionList() {
    }

    @Generated(hash = 2133810068)
    public TransitSessionList(long id) {
        this.id = id;
    }

    @Generated(hash = 1983307384)
    public TransitSessionList(long id, String imperson_id, String im_id,
                              String session_type, String head_url, String person_name,
                              String name, String ymmperson_id, String mmcperson_id,
                              String yzperson_id, String group_type, String side_type,
                              String self_supplier_branch_id, String login_user_id,
                              String side_supplier_branch, String self_supplier_branch) {
        this.id = id;
        this.imperson_id = imperson_id;
        this.im_id = im_id;
        this.session_type = session_type;
        this.head_url = head_url;
        this.person_name = person_name;
        this.name = name;
        this.ymmperson_id = ymmperson_id;
        this.mmcperson_id = mmcperson_id;
        this.yzperson_id = yzperson_id;
        this.group_type = group_type;
        this.side_type = side_type;
        this.self_supplier_branch_id = self_supplier_branch_id;
        this.login_user_id = login_user_id;
        this.side_supplier_branch = side_supplier_branch;
        this.self_supplier_branch = self_supplier_branch;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImperson_id() {
        return this.imperson_id;
    }

    public void setImperson_id(String imperson_id) {
        this.imperson_id = imperson_id;
    }

    public String getIm_id() {
        return this.im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public String getSession_type() {
        return this.session_type;
    }

    public void setSession_type(String session_type) {
        this.session_type = session_type;
    }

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

    public String getHead_url() {
        return this.head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getPerson_name() {
        return this.person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup_type() {
        return this.group_type;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public void setSide_type(String side_type) {
        this.side_type = side_type;
    }

    public String getSide_type() {
        return this.side_type;
    }

    public void setSelf_supplier_branch_id(String self_supplier_branch_id) {
        this.self_supplier_branch_id = self_supplier_branch_id;
    }

    public String getSelf_supplier_branch_id() {
        return this.self_supplier_branch_id;
    }

    public void setSide_supplier_branch(String side_supplier_branch) {
        this.side_supplier_branch = side_supplier_branch;
    }

    public String getSide_supplier_branch() {
        return this.side_supplier_branch;
    }

    public void setSelf_supplier_branch(String self_supplier_branch) {
        this.self_supplier_branch = self_supplier_branch;
    }

    public String getSelf_supplier_branch() {
        return this.self_supplier_branch;
    }

    public String getLogin_user_id() {
        return this.login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }
}
