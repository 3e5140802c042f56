package com.melsania.buy.youmaimai.chat.info;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class DaoSessionList {

    @Id(autoincrement = true)
    @Property(nameInDb = "SESSION_ID")
    private Long id;
    @Property(nameInDb = "ENTITY_TYPE")
    private String msg_type;  //消息类型
    @Unique
    @Property(nameInDb = "MESSAGE_SESSION_ID")
    private Long session_id;   //会话id
    @Property(nameInDb = "MESSAGE_SESSION_TYPE")
    private String session_type;  //会话类型
    @Property(nameInDb = "MESSAGE_GROUP_ID")
    private String group_id;  //公司id
    @Property(nameInDb = "MESSAGE_HEADER_IMAGE")
    private String head_url;  //会话头像
    @Property(nameInDb = "MESSAGE_PERSON_NAME")
    private String person_name;  //对方名字
    @Property(nameInDb = "MESSAGE_STATUS_NAME")
    private String station_name;
    @Property(nameInDb = "LATEST_MSG_TIME")
    private long latest_msg_time;    //最新消息时间
    @Property(nameInDb = "LATEST_MSG_CONTENT")
    private String latest_msg_content;   //最新消息内容
    @Property(nameInDb = "UNREAD_NUM")
    private String unread_num;   //未读数
    @Property(nameInDb = "LOGIN_USER_ID")
    private String login_user_id;
    @Property(nameInDb = "LATEST_SENDER_ID")
    private String latest_sender_id;
    @Property(nameInDb = "MSG_ID")
    private String msg_id;
    @Property(nameInDb = "SENDER_ID")
    private String sender_id;
    @Property(nameInDb = "VERSION")
    private String version;
    @Property(nameInDb = "MSG_SEND_STATE")  //消息发送状态
    private int sendState;
    @Property(nameInDb = "SENDER_PID")
    private String sender_pid;
    @Property(nameInDb = "SENDER_PERSONAL_ID")
    private String sender_personal_id;   //最新消息发送者
    @Property(nameInDb = "RECEIVER_PERSONAL_ID")
    private String receiver_personal_id;  //对方人员id
    @Property(nameInDb = "IMPERSON_NAME")
    private String imperson_name;  //绑定帐号名字
    @Property(nameInDb = "IMPERSON_ID")
    private String imperson_id;
    @Property(nameInDb = "PERSON_ID")
    private String person_id;
    @Property(nameInDb = "IS_TOP")    //是否置顶
    private int isTop;
    @Generated(hash = 32518498)
    public DaoSessionList(Long id, Long session_id, String session_type,
            String group_id, String head_url, long latest_msg_time,
            String latest_msg_content, String unread_num, String login_user_id,
            String latest_sender_id, String msg_type, String msg_id,
            String sender_id, String version, String person_name,
            String person_id, String imperson_name, String imperson_id,
            String station_name, String sender_personal_id,
            String receiver_personal_id, int isTop, String im_id,
            String group_type, String side_type, String side_name, String state,
            String side_head_url, String side_supplier_name,
            String side_supplier_branch, String self_supplier_name,
            String self_supplier_branch, String side_supplier_branch_id,
            String self_supplier_branch_id, String personIdList, String sender_pid,
            int sendState, String atGroupPersons) {
        this.id = id;
        this.session_id = session_id;
        this.session_type = session_type;
        this.group_id = group_id;
        this.head_url = head_url;
        this.latest_msg_time = latest_msg_time;
        this.latest_msg_content = latest_msg_content;
        this.unread_num = unread_num;
        this.login_user_id = login_user_id;
        this.latest_sender_id = latest_sender_id;
        this.msg_type = msg_type;
        this.msg_id = msg_id;
        this.sender_id = sender_id;
        this.version = version;
        this.sendState = sendState;
        this.person_name = person_name;
        this.person_id = person_id;
        this.imperson_name = imperson_name;
        this.imperson_id = imperson_id;
        this.station_name = station_name;
        this.sender_pid = sender_pid;
        this.sender_personal_id = sender_personal_id;
        this.receiver_personal_id = receiver_personal_id;
        this.isTop = isTop;
        this.im_id = im_id;
        this.group_type = group_type;
        this.side_type = side_type;
        this.side_name = side_name;
        this.state = state;
        this.side_head_url = side_head_url;
        this.side_supplier_name = side_supplier_name;
        this.side_supplier_branch = side_supplier_branch;
        this.self_supplier_name = self_supplier_name;
        this.self_supplier_branch = self_supplier_branch;
        this.side_supplier_branch_id = side_supplier_branch_id;
        this.self_supplier_branch_id = self_supplier_branch_id;
        this.personIdList = personIdList;
        this.atGroupPersons = atGroupPersons;
    }
    @Generated(hash = 2115417960)
    public DaoSessionList(Long id, Long session_id, String session_type,
                          String group_id, String head_url, long latest_msg_time,
                          String latest_msg_content, String unread_num, String login_user_id,
                          String latest_sender_id, String msg_type, String msg_id,
                          String sender_id, String version, int sendState, String person_name,
                          String person_id, String imperson_name, String imperson_id,
                          String station_name, String sender_pid, String sender_personal_id,
                          String receiver_personal_id, int isTop, String im_id,
                          String group_type, String side_type, String side_name, String state,
                          String side_head_url, String side_supplier_name,
                          String side_supplier_branch, String self_supplier_name,
                          String self_supplier_branch, String side_supplier_branch_id,
                          String self_supplier_branch_id, String personIdList,
                          String atGroupPersons, String msgsum) {
        this.id = id;
        this.session_id = session_id;
        this.session_type = session_type;
        this.group_id = group_id;
        this.head_url = head_url;
        this.latest_msg_time = latest_msg_time;
        this.latest_msg_content = latest_msg_content;
        this.unread_num = unread_num;
        this.login_user_id = login_user_id;
        this.latest_sender_id = latest_sender_id;
        this.msg_type = msg_type;
        this.msg_id = msg_id;
        this.sender_id = sender_id;
        this.version = version;
        this.sendState = sendState;
        this.person_name = person_name;
        this.person_id = person_id;
        this.imperson_name = imperson_name;
        this.imperson_id = imperson_id;
        this.station_name = station_name;
        this.sender_pid = sender_pid;
        this.sender_personal_id = sender_personal_id;
        this.receiver_personal_id = receiver_personal_id;
        this.isTop = isTop;
        this.im_id = im_id;
        this.group_type = group_type;
        this.side_type = side_type;
        this.side_name = side_name;
        this.state = state;
        this.side_head_url = side_head_url;
        this.side_supplier_name = side_supplier_name;
        this.side_supplier_branch = side_supplier_branch;
        this.self_supplier_name = self_supplier_name;
        this.self_supplier_branch = self_supplier_branch;
        this.side_supplier_branch_id = side_supplier_branch_id;
        this.self_supplier_branch_id = self_supplier_branch_id;
        this.personIdList = personIdList;
        this.atGroupPersons = atGroupPersons;
        this.msgsum = msgsum;
    }

    @Generated(hash = 1819286215)
    public DaoSessionList(Long id, Long session_id, String session_type,
            String group_id, String head_url, long latest_msg_time,
            String latest_msg_content, String unread_num, String login_user_id,
            String latest_sender_id, String msg_type, String msg_id,
            String sender_id, String version, int sendState, String person_name,
            String person_id, String imperson_name, String imperson_id,
            String station_name, String sender_pid, String sender_personal_id,
            String receiver_personal_id, int isTop, String im_id,
            String group_type, String side_type, String side_name, String state,
            String side_head_url, String side_supplier_name,
            String side_supplier_branch, String self_supplier_name,
            String self_supplier_branch, String side_supplier_branch_id,
            String self_supplier_branch_id, String personIdList,
            String atGroupPersons, String msgsum, String group_name,
            String group_notice, String group_notice_time,
            String is_all_prohibition, String is_not_disturb, String group_remark,
            String is_delete) {
        this.id = id;
        this.session_id = session_id;
        this.session_type = session_type;
        this.group_id = group_id;
        this.head_url = head_url;
        this.latest_msg_time = latest_msg_time;
        this.latest_msg_content = latest_msg_content;
        this.unread_num = unread_num;
        this.login_user_id = login_user_id;
        this.latest_sender_id = latest_sender_id;
        this.msg_type = msg_type;
        this.msg_id = msg_id;
        this.sender_id = sender_id;
        this.version = version;
        this.sendState = sendState;
        this.person_name = person_name;
        this.person_id = person_id;
        this.imperson_name = imperson_name;
        this.imperson_id = imperson_id;
        this.station_name = station_name;
        this.sender_pid = sender_pid;
        this.sender_personal_id = sender_personal_id;
        this.receiver_personal_id = receiver_personal_id;
        this.isTop = isTop;
        this.im_id = im_id;
        this.group_type = group_type;
        this.side_type = side_type;
        this.side_name = side_name;
        this.state = state;
        this.side_head_url = side_head_url;
        this.side_supplier_name = side_supplier_name;
        this.side_supplier_branch = side_supplier_branch;
        this.self_supplier_name = self_supplier_name;
        this.self_supplier_branch = self_supplier_branch;
        this.side_supplier_branch_id = side_supplier_branch_id;
        this.self_supplier_branch_id = self_supplier_branch_id;
        this.personIdList = personIdList;
        this.atGroupPersons = atGroupPersons;
        this.msgsum = msgsum;
        this.group_name = group_name;
        this.group_notice = group_notice;
        this.group_notice_time = group_notice_time;
        this.is_all_prohibition = is_all_prohibition;
        this.is_not_disturb = is_not_disturb;
        this.group_remark = group_remark;
        this.is_delete = is_delete;
    }

    @Generated(hash = 252812348)
    public DaoSessionList(Long id, Long session_id, String session_type,
            String group_id, String head_url, long latest_msg_time,
            String latest_msg_content, String unread_num, String login_user_id,
            String latest_sender_id, String msg_type, String msg_id,
            String sender_id, String version, int sendState, String person_name,
            String person_id, String imperson_name, String imperson_id,
            String station_name, String sender_pid, String sender_personal_id,
            String receiver_personal_id, int isTop, String im_id,
            String group_type, String side_type, String side_name, String state,
            String side_head_url, String side_supplier_name,
            String side_supplier_branch, String self_supplier_name,
            String self_supplier_branch, String side_supplier_branch_id,
            String self_supplier_branch_id, String personIdList,
            String atGroupPersons, String msgsum, String group_name,
            String group_notice, String group_notice_time,
            String is_all_prohibition, String is_open, String is_at,
            String is_creator_group_name, String is_not_disturb,
            String group_remark, String is_delete) {
        this.id = id;
        this.session_id = session_id;
        this.session_type = session_type;
        this.group_id = group_id;
        this.head_url = head_url;
        this.latest_msg_time = latest_msg_time;
        this.latest_msg_content = latest_msg_content;
        this.unread_num = unread_num;
        this.login_user_id = login_user_id;
        this.latest_sender_id = latest_sender_id;
        this.msg_type = msg_type;
        this.msg_id = msg_id;
        this.sender_id = sender_id;
        this.version = version;
        this.sendState = sendState;
        this.person_name = person_name;
        this.person_id = person_id;
        this.imperson_name = imperson_name;
        this.imperson_id = imperson_id;
        this.station_name = station_name;
        this.sender_pid = sender_pid;
        this.sender_personal_id = sender_personal_id;
        this.receiver_personal_id = receiver_personal_id;
        this.isTop = isTop;
        this.im_id = im_id;
        this.group_type = group_type;
        this.side_type = side_type;
        this.side_name = side_name;
        this.state = state;
        this.side_head_url = side_head_url;
        this.side_supplier_name = side_supplier_name;
        this.side_supplier_branch = side_supplier_branch;
        this.self_supplier_name = self_supplier_name;
        this.self_supplier_branch = self_supplier_branch;
        this.side_supplier_branch_id = side_supplier_branch_id;
        this.self_supplier_branch_id = self_supplier_branch_id;
        this.personIdList = personIdList;
        this.atGroupPersons = atGroupPersons;
        this.msgsum = msgsum;
        this.group_name = group_name;
        this.group_notice = group_notice;
        this.group_notice_time = group_notice_time;
        this.is_all_prohibition = is_all_prohibition;
        this.is_open = is_open;
        this.is_at = is_at;
        this.is_creator_group_name = is_creator_group_name;
        this.is_not_disturb = is_not_disturb;
        this.group_remark = group_remark;
        this.is_delete = is_delete;
    }

    @Generated(hash = 737212764)
    public DaoSessionList() {
    }
    // 会话id与主键取同一值
    @Generated(hash = 1505598325)
    public DaoSessionList(Long id) {
        this.id = id;
        session_id = id;
    }

    @Property(nameInDb = "IM_ID")
    private String im_id;

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    @Property(nameInDb = "MESSAGE_GROUP_TYPE")  //会话类型
    private String group_type;

    @Property(nameInDb = "SIDE_TYPE")  //会话对方类型
    private String side_type;

    // 对方为人员时
    @Property(nameInDb = "SIDE_NAME")  //会话对方名称
    private String side_name;

    @Property(nameInDb = "STATE")  //对方状态
    private String state;

    @Property(nameInDb = "SIDE_HEADURL")  //对方头像
    private String side_head_url;


    // 对方为商户型时
    @Property(nameInDb = "SIDE_SUPPLIER_NAME")  //对方商户名
    private String side_supplier_name;

    @Property(nameInDb = "SIDE_SUPPLIER_BRANCH")  //对方商户的商铺名
    private String side_supplier_branch;

    @Property(nameInDb = "SELF_SUPPLIER_NAME")  //自己商户名
    private String self_supplier_name;

    @Property(nameInDb = "SELF_SUPPLIER_BRANCH")  //自己商户的商铺名
    private String self_supplier_branch;

    @Property(nameInDb = "SIDE_SUPPLIER_BRANCH_ID")  //对方商户id
    private String side_supplier_branch_id;

    @Property(nameInDb = "SELF_SUPPLIER_BRANCH_ID")  //自己商户id
    private String self_supplier_branch_id;

    @Property(nameInDb = "PERSON_ID_LIST")  //成员id列表
    private String personIdList;

    @Property(nameInDb = "AT_PERSONS") //@的成员id
    private String atGroupPersons;

    @Property(nameInDb = "msgsum") //未读信息数
    private String msgsum;

    @Property(nameInDb = "GROUP_NAME") //群名
    private String group_name;

    @Property(nameInDb = "GROUP_NOTICE") //群公告
    private String group_notice;

    @Property(nameInDb = "GROUP_NOTICE_TIME") //群公告更新时间
    private String group_notice_time;

    @Property(nameInDb = "IS_PROHIBITION") //群禁言
    private String is_all_prohibition;

    @Property(nameInDb = "IS_OPEN") //群是否公开
    private String is_open;

    @Property(nameInDb = "All_AT") //群@全员
    private String is_at;

    @Property(nameInDb = "IS_CREATOR_GROUP_NAME") //群创建者可修改群昵称
    private String is_creator_group_name;

    @Property(nameInDb = "IS_NOT_DISTURB") //群是否免打扰
    private String is_not_disturb;

    @Property(nameInDb = "GROUP_REMARK") //群备注
    private String group_remark;

    @Property(nameInDb = "IS_DELETE") //群是否被群员删除
    private String is_delete;

    public int getIsTop() {
        return this.isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsg_type() {
        return this.msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public Long getSession_id() {
        return this.session_id;
    }

    public void setSession_id(Long session_id) {
        this.session_id = session_id;
    }

    public String getSession_type() {
        return this.session_type;
    }

    public void setSession_type(String session_type) {
        this.session_type = session_type;
    }

    public String getGroup_id() {
        return this.group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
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

    public String getStation_name() {
        return this.station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public long getLatest_msg_time() {
        return this.latest_msg_time;
    }

    public void setLatest_msg_time(long latest_msg_time) {
        this.latest_msg_time = latest_msg_time;
    }

    public String getLatest_msg_content() {
        return this.latest_msg_content;
    }

    public void setLatest_msg_content(String latest_msg_content) {
        this.latest_msg_content = latest_msg_content;
    }

    public String getUnread_num() {
        return this.unread_num;
    }

    public void setUnread_num(String unread_num) {
        this.unread_num = unread_num;
    }

    public String getLatest_sender_id() {
        return this.latest_sender_id;
    }

    public void setLatest_sender_id(String latest_sender_id) {
        this.latest_sender_id = latest_sender_id;
    }

    public String getSender_id() {
        return this.sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }


    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public String getIm_id() {
        return this.im_id;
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

    public void setSide_name(String side_name) {
        this.side_name = side_name;
    }

    public String getSide_name() {
        return this.side_name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    public void setSide_head_url(String side_head_url) {
        this.side_head_url = side_head_url;
    }

    public String getSide_head_url() {
        return this.side_head_url;
    }

    public void setSide_supplier_name(String side_supplier_name) {
        this.side_supplier_name = side_supplier_name;
    }

    public String getSide_supplier_name() {
        return this.side_supplier_name;
    }

    public void setSide_supplier_branch(String side_supplier_branch) {
        this.side_supplier_branch = side_supplier_branch;
    }

    public String getSide_supplier_branch() {
        return this.side_supplier_branch;
    }

    public void setSelf_supplier_name(String self_supplier_name) {
        this.self_supplier_name = self_supplier_name;
    }

    public String getSelf_supplier_name() {
        return this.self_supplier_name;
    }

    public void setSelf_supplier_branch(String self_supplier_branch) {
        this.self_supplier_branch = self_supplier_branch;
    }

    public String getSelf_supplier_branch() {
        return this.self_supplier_branch;
    }

    public void setSide_supplier_branch_id(String side_supplier_branch_id) {
        this.side_supplier_branch_id = side_supplier_branch_id;
    }

    public String getSide_supplier_branch_id() {
        return this.side_supplier_branch_id;
    }

    public void setSelf_supplier_branch_id(String self_supplier_branch_id) {
        this.self_supplier_branch_id = self_supplier_branch_id;
    }

    public String getSelf_supplier_branch_id() {
        return this.self_supplier_branch_id;
    }

    public String getSender_pid() {
        return this.sender_pid;
    }

    public void setSender_pid(String sender_pid) {
        this.sender_pid = sender_pid;
    }

    public String getPersonIdList() {
        return this.personIdList;
    }

    public void setPersonIdList(String personIdList) {
        this.personIdList = personIdList;
    }

    public String getLogin_user_id() {
        return this.login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }

    public String getMsg_id() {
        return this.msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getSender_personal_id() {
        return this.sender_personal_id;
    }

    public void setSender_personal_id(String sender_personal_id) {
        this.sender_personal_id = sender_personal_id;
    }

    public String getReceiver_personal_id() {
        return this.receiver_personal_id;
    }

    public void setReceiver_personal_id(String receiver_personal_id) {
        this.receiver_personal_id = receiver_personal_id;
    }

    public String getPerson_id() {
        return this.person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setImperson_name(String imperson_name) {
        this.imperson_name = imperson_name;
    }

    public String getImperson_name() {
        return this.imperson_name;
    }

    public void setImperson_id(String imperson_id) {
        this.imperson_id = imperson_id;
    }

    public String getImperson_id() {
        return this.imperson_id;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAtGroupPersons() {
        return this.atGroupPersons;
    }

    public void setAtGroupPersons(String atGroupPersons) {
        this.atGroupPersons = atGroupPersons;
    }

    public String getMsgsum() {
        return this.msgsum;
    }

    public void setMsgsum(String msgsum) {
        this.msgsum = msgsum;
    }

    public String getGroup_name() {
        return this.group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_notice() {
        return this.group_notice;
    }

    public void setGroup_notice(String group_notice) {
        this.group_notice = group_notice;
    }

    public String getGroup_notice_time() {
        return this.group_notice_time;
    }

    public void setGroup_notice_time(String group_notice_time) {
        this.group_notice_time = group_notice_time;
    }

    public String getIs_all_prohibition() {
        return this.is_all_prohibition;
    }

    public void setIs_all_prohibition(String is_all_prohibition) {
        this.is_all_prohibition = is_all_prohibition;
    }

    public String getIs_open() {
        return this.is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getIs_at() {
        return this.is_at;
    }

    public void setIs_at(String is_at) {
        this.is_at = is_at;
    }

    public String getIs_creator_group_name() {
        return this.is_creator_group_name;
    }

    public void setIs_creator_group_name(String is_creator_group_name) {
        this.is_creator_group_name = is_creator_group_name;
    }

    public String getIs_not_disturb() {
        return this.is_not_disturb;
    }

    public void setIs_not_disturb(String is_not_disturb) {
        this.is_not_disturb = is_not_disturb;
    }

    public String getGroup_remark() {
        return this.group_remark;
    }

    public void setGroup_remark(String group_remark) {
        this.group_remark = group_remark;
    }

    public String getIs_delete() {
        return this.is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

}
