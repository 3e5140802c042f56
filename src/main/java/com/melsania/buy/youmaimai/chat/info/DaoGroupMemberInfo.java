/*
 * Holds one locally stored group chat record, keyed by a long id, with every other column kept as
 * a String, including the 0/1 flags. As a greenDAO entity it is used both detached, built through
 * its constructors and setters, and attached, after __setDaoSession hands it the DaoSession and
 * its own DAO. Only an attached instance can load its member list, which getPerson_info queries
 * once and caches until resetPerson_info clears it. Likewise only an attached instance can delete,
 * refresh or update itself; a detached one throws DaoException from those calls instead.
 */
package com.melsania.buy.youmaimai.chat.info;

import com.melsania.buy.youmaimai.chat.bean.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class DaoGroupMemberInfo {

    /**
     * Row key, primitive so it is never null; update, delete and the person_info query all locate
     * rows by this value.
     */
    private long id;
    /**
     * Kept as the text of the code rather than a number, so comparisons against it must be string
     * comparisons.
     */
    private String group_type;//群类型  1--业务沟通   0--好友沟通
    private String groupShortId;//群id
    private String group_id;//群id
    private String im_id;
    private String car_ownerid;
    private String customer_ownerid;
    private String side_type;
    private String side_name;//群名
    private String side_head_url;//群头像
    private String side_supplier_name;//供商名称（名称）
    private String side_supplier_branch;//分店名称
    private String self_supplier_name;//供商名称（名称）
    private String self_supplier_branch;//分店名称
    private String side_supplier_branch_id;
    private String self_supplier_branch_id;
    /**
     * Kept as one String and never read by getPerson_info, so it does not feed the person_info
     * relation.
     */
    private String personIdList;
    private String login_user_id;
    private String self_name;//我的名字
    private String name_type;//群名字类型（商家营业执照名称或者人名）
    private String state;
    private String supplier_id;
    private String tel;
    private String supplier_side_id;
    private String id_side;
    private String group_name;//群昵称
    /**
     * Stored as one String holding JSON text, and the entity does no parsing, so callers must
     * parse and re-serialize it to add or remove a notice.
     */
    private String group_notice;//群公告{"data":[{"content":"公告内容","name":"发布人","time":"659050623435"},{"content":"公告内容","name":"发布人","time":"659050623435"}]}
    private String group_notice_time;//最新群公告时间
    /**
     * Like the other 0/1 flags here it is a String, so a null value, as in an entity built by the
     * no-argument constructor, matches neither 0 nor 1.
     */
    private String is_all_prohibition;//是否全员禁言  0--无，1--有
    private String is_not_disturb;//是否屏蔽消息  0--无，1--有
    private String group_remark;//群备注
    private String is_delete;//是否被删除  0--无，1--有
    private String is_open;
    private String is_at;
    private String is_creator_group_name;
    private String is_send_news;

    /**
     * Lazily filled cache of the members linked to this group; null means not loaded yet, and no
     * constructor fills it.
     */
    private List<DaoGroupPersonInfo> person_info;
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient DaoGroupMemberInfoDao myDao;

    /**
     * Leaves every field at its default, and the entity stays detached until __setDaoSession is
     * called.
     */
    public DaoGroupMemberInfo() {
    }

    /**
     * Sets only the key, leaving every other column null.
     */
    public DaoGroupMemberInfo(long id) {
        this.id = id;
    }

    /**
     * Takes every persisted column in field declaration order. person_info and the session fields
     * are not parameters, so an entity built here is detached and its relation is unloaded.
     */
    public DaoGroupMemberInfo(long id, String group_type, String groupShortId, String group_id,
            String im_id, String car_ownerid, String customer_ownerid, String side_type,
            String side_name, String side_head_url, String side_supplier_name,
            String side_supplier_branch, String self_supplier_name,
            String self_supplier_branch, String side_supplier_branch_id,
            String self_supplier_branch_id, String personIdList, String login_user_id,
            String self_name, String name_type, String state, String supplier_id,
            String tel, String supplier_side_id, String id_side, String group_name,
            String group_notice, String group_notice_time, String is_all_prohibition,
            String is_not_disturb, String group_remark, String is_delete, String is_open,
            String is_at, String is_creator_group_name, String is_send_news) {
        this.id = id;
        this.group_type = group_type;
        this.groupShortId = groupShortId;
        this.group_id = group_id;
        this.im_id = im_id;
        this.car_ownerid = car_ownerid;
        this.customer_ownerid = customer_ownerid;
        this.side_type = side_type;
        this.side_name = side_name;
        this.side_head_url = side_head_url;
        this.side_supplier_name = side_supplier_name;
        this.side_supplier_branch = side_supplier_branch;
        this.self_supplier_name = self_supplier_name;
        this.self_supplier_branch = self_supplier_branch;
        this.side_supplier_branch_id = side_supplier_branch_id;
        this.self_supplier_branch_id = self_supplier_branch_id;
        this.personIdList = personIdList;
        this.login_user_id = login_user_id;
        this.self_name = self_name;
        this.name_type = name_type;
        this.state = state;
        this.supplier_id = supplier_id;
        this.tel = tel;
        this.supplier_side_id = supplier_side_id;
        this.id_side = id_side;
        this.group_name = group_name;
        this.group_notice = group_notice;
        this.group_notice_time = group_notice_time;
        this.is_all_prohibition = is_all_prohibition;
        this.is_not_disturb = is_not_disturb;
        this.group_remark = group_remark;
        this.is_delete = is_delete;
        this.is_open = is_open;
        this.is_at = is_at;
        this.is_creator_group_name = is_creator_group_name;
        this.is_send_news = is_send_news;
    }

    public String getPersonIdList() {
        return personIdList;
    }

    public void setPersonIdList(String personIdList) {
        this.personIdList = personIdList;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Changing the id changes which row update and delete target, and which members getPerson_info
     * loads if none are cached yet.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getGroup_type() {
        return this.group_type;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public String getGroupShortId() {
        return this.groupShortId;
    }

    public void setGroupShortId(String groupShortId) {
        this.groupShortId = groupShortId;
    }

    public String getGroup_id() {
        return this.group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getIm_id() {
        return this.im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public void setCar_ownerid(String car_ownerid) {
        this.car_ownerid = car_ownerid;
    }

    public String getCar_ownerid() {
        return this.car_ownerid;
    }

    public void setCustomer_ownerid(String customer_ownerid) {
        this.customer_ownerid = customer_ownerid;
    }

    public String getCustomer_ownerid() {
        return this.customer_ownerid;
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

    public void setSelf_name(String self_name) {
        this.self_name = self_name;
    }

    public String getSelf_name() {
        return this.self_name;
    }

    public String getName_type() {
        return name_type;
    }

    public void setName_type(String name_type) {
        this.name_type = name_type;
    }

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setSide_head_url(String side_head_url) {
        this.side_head_url = side_head_url;
    }

    public String getSide_head_url() {
        return side_head_url;
    }

    public void setSide_supplier_name(String side_supplier_name) {
        this.side_supplier_name = side_supplier_name;
    }

    public String getSide_supplier_name() {
        return side_supplier_name;
    }

    public void setSide_supplier_branch(String side_supplier_branch) {
        this.side_supplier_branch = side_supplier_branch;
    }

    public String getSide_supplier_branch() {
        return side_supplier_branch;
    }

    public void setSelf_supplier_name(String self_supplier_name) {
        this.self_supplier_name = self_supplier_name;
    }

    public String getSelf_supplier_name() {
        return self_supplier_name;
    }

    public void setSelf_supplier_branch(String self_supplier_branch) {
        this.self_supplier_branch = self_supplier_branch;
    }

    public String getSelf_supplier_branch() {
        return self_supplier_branch;
    }


    public void setSide_supplier_branch_id(String side_supplier_branch_id) {
        this.side_supplier_branch_id = side_supplier_branch_id;
    }

    public String getSide_supplier_branch_id() {
        return side_supplier_branch_id;
    }

    public void setSelf_supplier_branch_id(String self_supplier_branch_id) {
        this.self_supplier_branch_id = self_supplier_branch_id;
    }

    public String getSelf_supplier_branch_id() {
        return self_supplier_branch_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getSupplier_side_id() {
        return supplier_side_id;
    }

    public void setSupplier_side_id(String supplier_side_id) {
        this.supplier_side_id = supplier_side_id;
    }

    public String getId_side() {
        return id_side;
    }

    public void setId_side(String id_side) {
        this.id_side = id_side;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_notice() {
        return group_notice;
    }

    public void setGroup_notice(String group_notice) {
        this.group_notice = group_notice;
    }

    public String getGroup_notice_time() {
        return group_notice_time;
    }

    public void setGroup_notice_time(String group_notice_time) {
        this.group_notice_time = group_notice_time;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getIs_at() {
        return is_at;
    }

    public void setIs_at(String is_at) {
        this.is_at = is_at;
    }

    public String getIs_creator_group_name() {
        return is_creator_group_name;
    }

    public void setIs_creator_group_name(String is_creator_group_name) {
        this.is_creator_group_name = is_creator_group_name;
    }

    public String getIs_send_news() {
        return is_send_news;
    }

    public void setIs_send_news(String is_send_news) {
        this.is_send_news = is_send_news;
    }

    public String getIs_all_prohibition() {
        return is_all_prohibition;
    }

    public void setIs_all_prohibition(String is_all_prohibition) {
        this.is_all_prohibition = is_all_prohibition;
    }

    public String getIs_not_disturb() {
        return is_not_disturb;
    }

    public void setIs_not_disturb(String is_not_disturb) {
        this.is_not_disturb = is_not_disturb;
    }

    public String getGroup_remark() {
        return group_remark;
    }

    public void setGroup_remark(String group_remark) {
        this.group_remark = group_remark;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<DaoGroupPersonInfo> getPerson_info() {
        // A non-null cached list is returned without checking the session, so a detached entity
        // still serves a list loaded earlier.
        if (person_info == null) {
            final DaoSession daoSession = this.daoSession;
            // The relation query runs through the session, so an entity never attached, or
            // detached by passing null to __setDaoSession, cannot load it.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The target DAO is fetched from the session on each load rather than cached, so it
            // always matches the session currently set.
            DaoGroupPersonInfoDao targetDao = daoSession.getDaoGroupPersonInfoDao();
            // Queries members whose foreign key equals this entity's id. The query runs outside
            // the lock, so two threads can both query on first access.
            List<DaoGroupPersonInfo> person_infoNew = targetDao
                    ._queryDaoGroupMemberInfo_Person_info(id);
            // Double-checked store: only the first finished query is kept, and a later thread
            // drops its own result and returns the stored list. Until the next reset, all callers
            // share one list instance.
            synchronized (this) {
                if (person_info == null) {
                    person_info = person_infoNew;
                }
            }
        }
        return person_info;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPerson_info() {
        // Synchronized on the same monitor as the store in getPerson_info, so a reset cannot
        // interleave with it; the next getPerson_info re-queries and needs an attached session.
        person_info = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // delete, refresh and update all go through myDao, which stays null until __setDaoSession
        // receives a non-null session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes the row by this entity's key; the in-memory object keeps its field values.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the stored columns into this object, replacing values that were changed through
        // setters but not yet saved with update.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values to the row whose key is id, so set every field meant to
        // persist before calling.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity: both references become null, and the relation and
        // active calls throw until a session is set again.
        myDao = daoSession != null ? daoSession.getDaoGroupMemberInfoDao() : null;
    }
}
