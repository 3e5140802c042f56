/*
 * Static helpers over two tables reached through the application-wide DAO session: group rows
 * (DaoGroupMemberInfo), looked up by im_id plus login user id, and member rows
 * (DaoGroupPersonInfo), looked up by group id plus person id. Writes follow a
 * look-up-then-insert-or-merge pattern: insert and insertChildrenData check for an existing row
 * and then either insert or hand off to update or updateChildrenData. Those update methods load
 * the stored row, copy incoming fields onto it by rules that differ per method, and write the
 * loaded entity back. Most write methods catch any exception and then clear a whole table, so one
 * failed write can empty the local group list.
 */
package com.melsania.buy.youmaimai.db.dao;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfoDao;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfoDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 群信息数据库dao
 */
public class GroupDao {
    /**
     * Log tag passed to LogUtils.d by most methods here; belongGroup logs without it.
     */
    private static final String TAG = "群信息数据库";

    // 删除指定群里的指定成员
    public static void deletefornullient(String im_id, String id) {
        // Loads every group row and filters in memory rather than querying by im_id. For each
        // group whose im_id matches, it scans that group's member list and deletes every
        // DaoGroupPersonInfo whose person_id equals id, so duplicate member rows all go. A row
        // with a null im_id or a member with a null person_id throws NullPointerException, which
        // nothing here catches.
        List<DaoGroupMemberInfo> dataall = queryAll();
        for (DaoGroupMemberInfo shop : dataall) {
            if (shop.getIm_id().equals(im_id)) {// 关键字对比
                // Deletion goes through the person-info DAO, so only member rows are removed; the
                // matching group row itself stays in the group table.
                List<DaoGroupPersonInfo> person_info = shop.getPerson_info();
                for (DaoGroupPersonInfo member: person_info) {
                    if (member.getPerson_id().equals(id)){
                        MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().delete(member);
                    }
                }
            }
        }
    }

    //    删除某个群的数据
    public static void deleteforUser(String im_id) {
        // Deletes every group row whose im_id matches, so if one group id is stored for several
        // login users, all of those rows are removed. Only the group table is touched; rows in the
        // member table are left as they are.
        List<DaoGroupMemberInfo> dataall = queryAll();
        for (DaoGroupMemberInfo shop : dataall) {
            if (shop.getIm_id().equals(im_id)) {// 关键字对比
                LogUtils.d(TAG, "---LoadData-------===0000====-----------删除某个群的数据----: " + im_id);
                MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().delete(shop);
            }
        }
    }

    /**
     * 删除表里所有数据
     */
    public static void deleteall() {
        LogUtils.d(TAG, "------: 清空");
        // Empties the whole group table. Besides direct calls, this is the recovery step in the
        // catch blocks of the write methods below.
        MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().deleteAll();
    }

    /**
     * 插入单条群信息，已存在则更新
     */
    public static long insert(DaoGroupMemberInfo messageInfos) {
        LogUtils.d(TAG, "---查询本地数据库所有群的群ID--------------添加数据im_id--2---: " + messageInfos.getIm_id());
        LogUtils.d(TAG, "---查询本地数据库所有群的群ID--------------添加数据Login_user_id--2---: " + messageInfos.getLogin_user_id());
        // Upsert keyed on the pair (im_id, login_user_id). With no stored row for the pair, the
        // entity is inserted and the DAO's insert result is returned. With one, update merges its
        // non-empty fields and the result is update's constant 1. Example: inserting group "g1"
        // for user "u1" twice returns the insert result the first time and 1 the second. The log
        // lines and IsListById run outside any try, so a null argument or a failing lookup
        // propagates to the caller.
        if (!IsListById(messageInfos.getIm_id(), messageInfos.getLogin_user_id())) {// 关键字对比
            LogUtils.d(TAG, "---查询本地数据库所有群的群ID--------------新增---: " + messageInfos.getSelf_name());
            return MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().insert(messageInfos);
        } else {
            LogUtils.d(TAG, "---查询本地数据库所有群的群ID--------------更新---: " + messageInfos.getSelf_name());
            return update(messageInfos);
        }
    }

    /**
     * 清空表后更新群信息
     */
    public static void insert(DaoGroupMemberInfo member, String im_id) {
        // Clears the entire group table, not only the rows for im_id, before calling insert().
        deleteall();
        // Because the table was just emptied, IsListById finds nothing and the member takes the
        // plain insert branch; the returned value is discarded.
        insert(member);
    }

    /**
     * 删除指定群的数据
     */
    public static void deleteType(String im_id, String phone) {
        // Issues one bulk DELETE for every row with this im_id, across all login users. The rows
        // are not detached from the session cache, so entity objects already loaded for them can
        // still exist in memory.
        MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder().where(DaoGroupMemberInfoDao.Properties.Im_id.eq(im_id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 直接更新群信息
     */
    public static void aloneUpdate(DaoGroupMemberInfo messageInfo) {
        // Writes the whole entity as-is by its key, with no merge step. Empty or null fields on it
        // overwrite the stored values. A null argument is ignored.
        if (messageInfo != null) {
            MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().update(messageInfo);
        }
    }

    public static void delete(DaoGroupMemberInfo messageInfos) {
        // Matches on both the key id and im_id, so an entity whose im_id differs from the stored
        // row's deletes nothing. Any exception, including a null argument failing in the log line,
        // is caught and leads to deleteall, which clears the entire group table.
        try {
            LogUtils.d(TAG, "---IMActivity---保存会话信息------messageInfos-getId---: " + messageInfos.getId());
            DaoGroupMemberInfo cartInfo = MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder()
                    .where(DaoGroupMemberInfoDao.Properties.Id.eq(messageInfos.getId())
                            , DaoGroupMemberInfoDao.Properties.Im_id.eq(messageInfos.getIm_id()))
                    .build().unique();
            if (cartInfo != null) {
                MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().delete(cartInfo);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // 数据库异常
            deleteall();
        }
    }

    //    根据PersonIdList和Im_id判断该群组是否在本地群组列表中，如果在返回true，不在返回false
    public static boolean belongGroup(String Im_id, String self_person_id) {
        // Two checks must both pass. First, a row must exist for (Im_id, self_person_id), with
        // self_person_id compared to Login_user_id. Second, that row's PersonIdList string must
        // contain self_person_id. The second check is a substring test on the stored text.
        // Example: list "5,12,40" with id "12" gives true, and no row at all gives false.
        DaoGroupMemberInfo group = MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder()
                .where(DaoGroupMemberInfoDao.Properties.Im_id.eq(Im_id)
                        , DaoGroupMemberInfoDao.Properties.Login_user_id.eq(self_person_id))
                .build().unique();
        // Gson serialises a null group as the text null, so this log line runs before the null
        // check without throwing.
        LogUtils.d("----------发送----77777777777777-----belongGroup--s: " + new Gson().toJson(group));
        if (group == null) {
            return false;
        }
        LogUtils.d("----------发送----77777777777777-----belongGroup--getPersonIdList: " + group.getPersonIdList());
        if (group.getPersonIdList() != null) {
            if (group.getPersonIdList().contains(self_person_id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查询指定群组指定用户信息
     */
    public static DaoGroupMemberInfo select(String Im_id, String person_id) {
        // person_id is compared with Login_user_id, not with a member id. The result is null when
        // no row matches. A second row with the same pair makes unique() throw, and nothing here
        // catches that.
        LogUtils.d(TAG, "查询供应商列表数据库im_id-1----用户信息-person_id--" + person_id);
        DaoGroupMemberInfo messageInfo = MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder()
                .where(DaoGroupMemberInfoDao.Properties.Im_id.eq(Im_id), DaoGroupMemberInfoDao.Properties.Login_user_id.eq(person_id))
                .build().unique();
        LogUtils.d(TAG, "sqlall---查询群组成员-----2------------: " + new Gson().toJson(messageInfo));
        return messageInfo;
    }

    /**
     * 查询指定群组的所有数据
     */
    public static List<DaoGroupMemberInfo> select(String Im_id) {
        try {
            // Returns all group rows for Im_id, across every login user. On any exception the
            // stack trace is printed and a new empty list is returned, so callers get an empty
            // list instead of an exception.
            List<DaoGroupMemberInfo> messageInfo = MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder()
                    .where(DaoGroupMemberInfoDao.Properties.Im_id.eq(Im_id)).list();
            LogUtils.d(TAG, "sqlall---查询群组列表----1------------: " + new Gson().toJson(messageInfo));
            return messageInfo;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        List<DaoGroupMemberInfo> messageInfo = new ArrayList<>();
        return messageInfo;
    }

    /**
     * 查询包含指定成员的所有群组ID
     */
    public static List<String> select(String person_id, String Im_id, String groupid) {
        // Collects the distinct group_id values of groups whose stored PersonIdList text contains
        // person_id. Order follows the query result, and the first occurrence is kept. Example:
        // matching rows with group ids A, B, A give [A, B]. On any exception an empty list is
        // returned.
        List<String> groupIdList = new ArrayList<>();
        groupIdList.clear();
        try {
            List<DaoGroupMemberInfo> messageInfo = MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder()
                    .where(DaoGroupMemberInfoDao.Properties.PersonIdList.like("%" + person_id + "%")).list();
            LogUtils.d(TAG, "sqlall---查询群组列表----------------: " + new Gson().toJson(messageInfo));
            for (int i = 0; i < messageInfo.size(); i++) {
                String group_id = messageInfo.get(i).getGroup_id();
                if (!groupIdList.contains(group_id)) {
                    groupIdList.add(group_id);
                }
            }
            LogUtils.d(TAG, "sqlall---查询群组列表---------groupIdList-------: " + groupIdList);
            return groupIdList;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        List<String> messageInfo = new ArrayList<>();
        return messageInfo;
    }

    /**
     * 查询指定children的所有数据
     */
    public static List<DaoGroupPersonInfo> queryAllChildrenForParent(String Im_id) {
        try {
            // Loads group rows for Im_id. Each loop pass replaces the result, so when several rows
            // share Im_id (one per login user), the returned list is getPerson_info of the last
            // row the query returns. No match returns the initial empty list, and an exception
            // returns a new empty one.
            List<DaoGroupMemberInfo> messageInfo = MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder()
                    .where(DaoGroupMemberInfoDao.Properties.Im_id.eq(Im_id)).list();
            LogUtils.d(TAG, "sqlall---查询children列表-----------------------: " + new Gson().toJson(messageInfo));
            List<DaoGroupPersonInfo> messageInfo_chat = new ArrayList<>();
            for (DaoGroupMemberInfo data : messageInfo) {
                messageInfo_chat = data.getPerson_info();
            }
            return messageInfo_chat;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        List<DaoGroupPersonInfo> messageInfo_chat = new ArrayList<>();
        return messageInfo_chat;
    }

    /**
     * 修改数据
     */
    public static long update(DaoGroupMemberInfo messageInfo) {
        // Merge update keyed on (im_id, login_user_id). The stored row is loaded, and each
        // incoming string field overwrites it only when non-empty, so callers can pass a partly
        // filled entity. No matching row means nothing is written. The method returns 1 whenever
        // it returns. A null argument fails inside the try, and that exception, like any other,
        // clears the group table via deleteall.
        try {
            LogUtils.d(TAG, "---查询本地数据库所有群的群ID--------------更新数据--2---: " + messageInfo.getIm_id());
            LogUtils.d(TAG, "---查询本地数据库所有群的群ID--------------更新--getLogin_user_id-: " + messageInfo.getLogin_user_id());
            LogUtils.d(TAG, "---查询本地数据库所有群的群ID--------------更新--getPersonIdList-: " + messageInfo.getPersonIdList());
            /**
             * 查询指定群组指定用户信息-----一条数据
             */
            DaoGroupMemberInfo cartInfo = MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder()
                    .where(DaoGroupMemberInfoDao.Properties.Im_id.eq(messageInfo.getIm_id()), DaoGroupMemberInfoDao.Properties.Login_user_id.eq(messageInfo.getLogin_user_id()))
                    .build().unique();
            LogUtils.d(TAG, "---查询本地数据库所有群的群ID--------------更新--DATA-: " + cartInfo);
            LogUtils.d(TAG, "---查询本地数据库所有群的群ID--------------更新--getPersonIdList-: " + (cartInfo != null ? cartInfo.getPersonIdList() : null));
            LogUtils.d(TAG, "sqlall---查询群组列表------更新数据----------: " + new Gson().toJson(cartInfo));
            if (cartInfo != null) {
                cartInfo.setId(cartInfo.getId());
                // TextUtils.isEmpty treats null and "" alike, so neither value can blank out these
                // stored fields through this method.
                if (!TextUtils.isEmpty(messageInfo.getPersonIdList())) {
                    cartInfo.setPersonIdList(messageInfo.getPersonIdList());
                }
                if (!TextUtils.isEmpty(messageInfo.getSelf_name())) {
                    cartInfo.setSelf_name(messageInfo.getSelf_name());
                }
                if (!TextUtils.isEmpty(messageInfo.getName_type())) {
                    cartInfo.setName_type(messageInfo.getName_type());
                }
                if (!TextUtils.isEmpty(messageInfo.getGroup_type())) {
                    cartInfo.setGroup_type(messageInfo.getGroup_type());
                }
                if (!TextUtils.isEmpty(messageInfo.getSide_name())) {
                    cartInfo.setSide_name(messageInfo.getSide_name());
                }
                if (!TextUtils.isEmpty(messageInfo.getSide_head_url())) {
                    cartInfo.setSide_head_url(messageInfo.getSide_head_url());
                }
                if (!TextUtils.isEmpty(messageInfo.getState())) {
                    cartInfo.setState(messageInfo.getState());
                }
                if (!TextUtils.isEmpty(messageInfo.getGroup_notice())) {
                    cartInfo.setGroup_notice(messageInfo.getGroup_notice());
                }
                if (!TextUtils.isEmpty(messageInfo.getGroup_notice_time())) {
                    cartInfo.setGroup_notice_time(messageInfo.getGroup_notice_time());
                }
                if (!TextUtils.isEmpty(messageInfo.getIs_all_prohibition())) {
                    cartInfo.setIs_all_prohibition(messageInfo.getIs_all_prohibition());
                }
                if (!TextUtils.isEmpty(messageInfo.getIs_open())) {
                    cartInfo.setIs_open(messageInfo.getIs_open());
                }
                if (!TextUtils.isEmpty(messageInfo.getIs_at())) {
                    cartInfo.setIs_at(messageInfo.getIs_at());
                }
                if (!TextUtils.isEmpty(messageInfo.getIs_creator_group_name())) {
                    cartInfo.setIs_creator_group_name(messageInfo.getIs_creator_group_name());
                }
                if (!TextUtils.isEmpty(messageInfo.getIs_not_disturb())) {
                    cartInfo.setIs_not_disturb(messageInfo.getIs_not_disturb());
                }
                // Group_remark and Group_name are gated by a null check instead of isEmpty, so
                // passing "" does overwrite, and clears, the stored remark or group name.
                if (messageInfo.getGroup_remark() != null) {
                    cartInfo.setGroup_remark(messageInfo.getGroup_remark());
                }
                if (!TextUtils.isEmpty(messageInfo.getIs_delete())) {
                    cartInfo.setIs_delete(messageInfo.getIs_delete());
                }
                if (messageInfo.getGroup_name() != null) {
                    cartInfo.setGroup_name(messageInfo.getGroup_name());
                }
                // The four side-supplier values move as a group, gated only on side_supplier_name.
                // When that name is non-empty, the branch, branch id and side_head_url are copied
                // even if they are null or empty. Example: name "X" with branch null sets the
                // stored branch to null.
                if (!TextUtils.isEmpty(messageInfo.getSide_supplier_name())) {
                    cartInfo.setSide_head_url(messageInfo.getSide_head_url());
                    cartInfo.setSide_supplier_name(messageInfo.getSide_supplier_name());
                    cartInfo.setSide_supplier_branch(messageInfo.getSide_supplier_branch());
                    cartInfo.setSide_supplier_branch_id(messageInfo.getSide_supplier_branch_id());
                }
                // Same grouping for the self-supplier values, gated on self_supplier_name; the
                // three fields are copied together, empty values included.
                if (!TextUtils.isEmpty(messageInfo.getSelf_supplier_name())) {
                    cartInfo.setSelf_supplier_name(messageInfo.getSelf_supplier_name());
                    cartInfo.setSelf_supplier_branch(messageInfo.getSelf_supplier_branch());
                    cartInfo.setSelf_supplier_branch_id(messageInfo.getSelf_supplier_branch_id());
                }
                /**
                 * 查询指定群组指定用户信息-----更新数据-----一条数据
                 */
                LogUtils.d(TAG, "---查询本地数据库所有群的群ID--------------更新-2222-getGroup_name-: " + cartInfo.getGroup_name());
                LogUtils.d(TAG, "---查询本地数据库所有群的群ID--------------更新-2222-getPersonIdList-: " + cartInfo.getPersonIdList());
                // The loaded entity is written back, so its key and every field not handled above
                // keep their stored values.
                MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().update(cartInfo);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // 数据库异常
            deleteall();
        }
        return 1;
    }

    /**
     * 修改数据
     */
    public static long update(DaoGroupMemberInfo messageInfo, int state) {
        // The state argument picks which fields reach the stored row for (im_id, login_user_id).
        // With 3, side name, group name and side head URL are merged when non-empty. With 4 or 5,
        // self or side supplier name and branch are copied unconditionally. Any other value writes
        // the incoming entity itself. The method returns 1 whenever it returns, and on any
        // exception it clears the group table.
        try {
            Gson gson = new Gson();
            String sh = gson.toJson(messageInfo);

            LogUtils.d(TAG, "sqlall---update列表----------sign-------------: " + state);
            LogUtils.d(TAG, "sqlall---update列表----------sh-------------: " + sh);
            LogUtils.d(TAG, "sqlall---update列表----------shop.getLogin_user_id()-------------: " + messageInfo.getLogin_user_id());
            /**
             * 查询指定群组指定用户信息-----一条数据
             */
            DaoGroupMemberInfo cartInfo = MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder()
                    .where(DaoGroupMemberInfoDao.Properties.Im_id.eq(messageInfo.getIm_id()), DaoGroupMemberInfoDao.Properties.Login_user_id.eq(messageInfo.getLogin_user_id()))
                    .build().unique();

            LogUtils.d(TAG, "sqlall---update列表----------DATA-------------: " + cartInfo);
            if (cartInfo != null) {
                if (3 == state) {
                    if (!TextUtils.isEmpty(messageInfo.getSide_name())) {
                        cartInfo.setSide_name(messageInfo.getSide_name());
                    }
                    // Here group name uses isEmpty, unlike update(DaoGroupMemberInfo), so an empty
                    // name is ignored in this branch rather than clearing the stored one.
                    if (!TextUtils.isEmpty(messageInfo.getGroup_name())) {
                        cartInfo.setGroup_name(messageInfo.getGroup_name());
                    }
                    if (!TextUtils.isEmpty(messageInfo.getSide_head_url())) {
                        cartInfo.setSide_head_url(messageInfo.getSide_head_url());
                    }
                    LogUtils.d(TAG, "sqlall---update列表-----------(3==sign)------------: " + new Gson().toJson(cartInfo));
                    /**
                     * 查询指定群组指定用户信息-----更新数据-----一条数据
                     */
                    MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().update(cartInfo);
                } else if (4 == state) {
                    // Copied without empty checks, so a null name or branch on the incoming entity
                    // clears the stored one. The branch id is not touched in this branch or in the
                    // state 5 branch.
                    cartInfo.setSelf_supplier_name(messageInfo.getSelf_supplier_name());
                    cartInfo.setSelf_supplier_branch(messageInfo.getSelf_supplier_branch());
                    /**
                     * 查询指定群组指定用户信息-----更新数据-----一条数据
                     */
                    MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().update(cartInfo);
                } else if (5 == state) {
                    cartInfo.setSide_supplier_name(messageInfo.getSide_supplier_name());
                    cartInfo.setSide_supplier_branch(messageInfo.getSide_supplier_branch());
                    /**
                     * 查询指定群组指定用户信息-----更新数据-----一条数据
                     */
                    MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().update(cartInfo);
                } else {
                    // Default branch: the incoming entity replaces the stored row as a whole.
                    // Giving it the stored id makes the write land on the existing row for this
                    // pair. Fields that are empty on the incoming entity overwrite stored values,
                    // except the supplier groups restored below.
                    messageInfo.setId(cartInfo.getId());

                    // 传入数据没有供应商信息时沿用本地已有的
                    if (TextUtils.isEmpty(messageInfo.getSide_supplier_name())) {
                        messageInfo.setSide_head_url(cartInfo.getSide_head_url());
                        messageInfo.setSide_supplier_name(cartInfo.getSide_supplier_name());
                        messageInfo.setSide_supplier_branch(cartInfo.getSide_supplier_branch());
                        messageInfo.setSide_supplier_branch_id(cartInfo.getSide_supplier_branch_id());
                    }
                    if (TextUtils.isEmpty(messageInfo.getSelf_supplier_name())) {
                        messageInfo.setSelf_supplier_name(cartInfo.getSelf_supplier_name());
                        messageInfo.setSelf_supplier_branch(cartInfo.getSelf_supplier_branch());
                        messageInfo.setSelf_supplier_branch_id(cartInfo.getSelf_supplier_branch_id());
                    }
                    LogUtils.d(TAG, "sqlall---update列表-----------ssss------------: " + new Gson().toJson(cartInfo));
                    /**
                     * 查询指定群组指定用户信息-----更新数据-----一条数据
                     */
                    MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().update(messageInfo);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // 数据库异常
            deleteall();
        }
        return 1;
    }

    /**
     * 修改数据
     */
    public static long updateWL(DaoGroupMemberInfo messageInfo) {
        // For the row at (im_id, login_user_id), overwrites supplier_id, supplier_side_id, tel and
        // id_side with the incoming values, nulls included, and leaves every other column as
        // stored. No match means no write. The method returns 1 whenever it returns. Any exception
        // clears the group table.
        try {
            Gson gson = new Gson();
            String sh = gson.toJson(messageInfo);

            LogUtils.d(TAG, "sqlall---update列表----------sh-------------: " + sh);
            LogUtils.d(TAG, "sqlall---update列表----------shop.getLogin_user_id()-------------: " + messageInfo.getLogin_user_id());
            /**
             * 查询指定群组指定用户信息-----一条数据
             */
            DaoGroupMemberInfo cartInfo = MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder()
                    .where(DaoGroupMemberInfoDao.Properties.Im_id.eq(messageInfo.getIm_id()), DaoGroupMemberInfoDao.Properties.Login_user_id.eq(messageInfo.getLogin_user_id()))
                    .build().unique();

            LogUtils.d(TAG, "sqlall---update列表----------DATA-------------: " + cartInfo);
            if (cartInfo != null) {
                cartInfo.setSupplier_id(messageInfo.getSupplier_id());
                cartInfo.setSupplier_side_id(messageInfo.getSupplier_side_id());
                cartInfo.setTel(messageInfo.getTel());
                cartInfo.setId_side(messageInfo.getId_side());
                LogUtils.d(TAG, "sqlall---update列表-----------(3==sign)------------: " + new Gson().toJson(cartInfo));
                /**
                 * 查询指定群组指定用户信息-----更新数据-----一条数据
                 */
                MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().update(cartInfo);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // 数据库异常
            deleteall();
        }
        return 1;
    }

    /**
     * 修改数据
     */
    public static long updateAddOrDel(String im_id, String mLoginUserId, String person_id, String state) {
        // Replaces the stored PersonIdList string outright with the person_id argument and sets
        // state. No id is appended or removed here, so whatever string is passed becomes the whole
        // list. No match for (im_id, mLoginUserId) means nothing changes. Any exception clears the
        // group table.
        try {
            /**
             * 查询指定群组指定用户信息-----一条数据
             */
            DaoGroupMemberInfo messageInfo = MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder()
                    .where(DaoGroupMemberInfoDao.Properties.Im_id.eq(im_id), DaoGroupMemberInfoDao.Properties.Login_user_id.eq(mLoginUserId))
                    .build().unique();

            LogUtils.d(TAG, "sqlall---更新群成员集合信息----------DATA-------------: " + messageInfo);
            if (messageInfo != null) {
                DaoGroupMemberInfo cartInfo = messageInfo;
                cartInfo.setPersonIdList(person_id);
                cartInfo.setState(state);
                LogUtils.d(TAG, "sqlall---更新群成员集合信息-----------ssss------------: " + new Gson().toJson(cartInfo));
                /**
                 * 查询指定群组指定用户信息-----更新数据-----一条数据
                 */
                MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().update(cartInfo);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // 数据库异常
            deleteall();
        }
        return 1;
    }

    /**
     * 查询指定群组指定用户信息
     */
    public static ArrayList<DaoGroupMemberInfo> queryListById(String im_id, String loginPerson) {
        // Uses list() rather than unique(), so duplicate rows for the pair are returned together
        // instead of causing an exception. The cast holds only as long as list() produces an
        // ArrayList.
        ArrayList<DaoGroupMemberInfo> datas = (ArrayList<DaoGroupMemberInfo>) MyApplication.getDaoInstant().getDaoGroupMemberInfoDao()
                .queryBuilder()
                .where(DaoGroupMemberInfoDao.Properties.Im_id.eq(im_id), DaoGroupMemberInfoDao.Properties.Login_user_id.eq(loginPerson)).list();
        return datas;
    }

    /**
     * 查询指定群组指定用户信息
     */
    public static boolean IsListById(String im_id, String person_id) {
        // Existence test for the pair, with person_id compared to Login_user_id. There is no try
        // here: if unique() throws on duplicate rows, the exception propagates into insert.
        DaoGroupMemberInfo messageInfo = MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder()
                .where(DaoGroupMemberInfoDao.Properties.Im_id.eq(im_id), DaoGroupMemberInfoDao.Properties.Login_user_id.eq(person_id))
                .build().unique();
        if (messageInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 查询表里所有的数据的最大id加一
     */
    public static Long IsListByMID() {
        // Returns the largest key plus one, starting from 1. Example: an empty table gives 2, and
        // keys 3 and 7 give 8. The whole table is loaded to compute this. A row with a null id
        // would throw when unboxed in the comparison.
        List<DaoGroupMemberInfo> dataall = queryAll();
        Long mid = 1L;
        for (DaoGroupMemberInfo shop : dataall) {
            if (mid < shop.getId()) {//最大Mid
                mid = shop.getId();
            }
        }
        mid = mid + 1;
        return mid;
    }

    /**
     * 查询指定群组指定用户信息---返回实体类
     */
    public static DaoGroupMemberInfo IsListByIdretdata(String im_id, String person_id) {
        // Same lookup as select(Im_id, person_id) without the logging; it returns null when absent
        // and throws from unique() on duplicates.
        DaoGroupMemberInfo person = MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().queryBuilder()
                .where(DaoGroupMemberInfoDao.Properties.Im_id.eq(im_id), DaoGroupMemberInfoDao.Properties.Login_user_id.eq(person_id))
                .build().unique();
        return person;
    }

    /**
     * 查询表里所有的数据
     */
    public static List<DaoGroupMemberInfo> queryAll() {
        String json = new Gson().toJson(MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().loadAll());
        // Returns a fresh loadAll of every group row. deletefornullient, deleteforUser and
        // IsListByMID filter this list in memory.
        return MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().loadAll();
    }

    /**
     * 查询表里所有的总数据数量
     */
    public static long getcount() {
        // Counted in SQL, without loading any rows.
        return MyApplication.getDaoInstant().getDaoGroupMemberInfoDao().count();
    }

    /**
     * ==========children表==========
     */
    /**
     * 插入children表里单条数据
     */
    public static void insertChildrenData(DaoGroupPersonInfo children) {
        // Upsert on (group_id, person_id) in the member table: new pairs are inserted, and
        // existing ones go to updateChildrenData for a field-by-field overwrite. If anything
        // throws, deleteall runs, which clears the group table, not the member table.
        try {
            LogUtils.d(TAG, "---IMActivity---添加数据  保存组员信息---insertChildrenData---getGroup_id----: " + children.getGroup_id());
            LogUtils.d(TAG, "---IMActivity---添加数据  保存组员信息---insertChildrenData---getPerson_id----: " + children.getPerson_id());
            LogUtils.d(TAG, "---IMActivity---添加数据  保存组员信息---insertChildrenData---getMember_only_id----: " + children.getMember_only_id());
            if (!IsListByIdChildrenData(children.getGroup_id(), children.getPerson_id())) {
                LogUtils.d(TAG, "---IMActivity---新增群成员---insert---shop---111111111-: " + children);
                MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().insert(children);
            } else {
                LogUtils.d(TAG, "---IMActivity---更新群成员---update---shop---22222222222-: " + children);
                updateChildrenData(children);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // 数据库异常
            deleteall();
        }
    }

    /**
     * 修改children表里单条数据
     */
    public static void updateChildrenData(DaoGroupPersonInfo shop) {
        // Overwrites every listed field of the stored member row with the incoming values, nulls
        // included, unlike the empty-skipping updateChildrenData_person. If no row exists for
        // (person_id, group_id), the incoming entity is inserted. The inner catch only prints
        // lookup or write errors. Only failures before it, such as a null argument in the log
        // lines, reach the outer catch, which empties the member table.
        try {
            LogUtils.d(TAG, "---IMActivity---updateChildrenData列表---update----getGroup_id---: " + shop.getGroup_id());
            LogUtils.d(TAG, "---IMActivity---updateChildrenData列表---update----Person_id---: " + shop.getPerson_id());
            LogUtils.d(TAG, "---IMActivity---updateChildrenData列表---update----Member_only_id---: " + shop.getMember_only_id());
            String json_shop = new Gson().toJson(shop);
            LogUtils.d(TAG, "更新数据---查询全部数据--群组信息sss---: " + json_shop);
            try {
                /**
                 * 查询指定群组指定用户信息-----一条数据
                 */
                DaoGroupPersonInfo GroupPersonInfo = MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().queryBuilder()
                        .where(DaoGroupPersonInfoDao.Properties.Person_id.eq(shop.getPerson_id())
                                , DaoGroupPersonInfoDao.Properties.Group_id.eq(shop.getGroup_id()))
                        .build().unique();
                LogUtils.d(TAG, "sqlall---update列表-----------DATA------------: " + GroupPersonInfo);
                if (GroupPersonInfo != null) {
                    DaoGroupPersonInfo cartInfo = GroupPersonInfo;
                    cartInfo.setGroup_id(shop.getGroup_id());
                    cartInfo.setPerson_id(shop.getPerson_id());
                    cartInfo.setPerson_name(shop.getPerson_name());
                    cartInfo.setImperson_id(shop.getImperson_id());
                    cartInfo.setImperson_name(shop.getImperson_name());
                    cartInfo.setId(shop.getId());
                    cartInfo.setHead_url(shop.getHead_url());
                    cartInfo.setMerchant_name(shop.getMerchant_name());

                    cartInfo.setVersion(shop.getVersion());
                    cartInfo.setSide(shop.getSide());
                    cartInfo.setPower(shop.getPower());
                    cartInfo.setStation(shop.getStation());
                    cartInfo.setStation_name(shop.getStation_name());
                    cartInfo.setOwner_pversion(shop.getOwner_pversion());
                    cartInfo.setOwner_name(shop.getOwner_name());
                    cartInfo.setIs_lurk(shop.getIs_lurk());
                    cartInfo.setIs_hide(shop.getIs_hide());

                    cartInfo.setForward_auth(shop.getForward_auth());
                    cartInfo.setFriends_auth(shop.getFriends_auth());
                    cartInfo.setParity_station_auth(shop.getParity_station_auth());
                    cartInfo.setAll_station_auth(shop.getAll_station_auth());

                    cartInfo.setIs_creator(shop.getIs_creator());
                    cartInfo.setIs_prohibition(shop.getIs_prohibition());
                    cartInfo.setIs_administrator(shop.getIs_administrator());

                    cartInfo.setGroup_person_id(shop.getGroup_person_id());
                    cartInfo.setOwner_head_url(shop.getOwner_head_url());
                    String json = new Gson().toJson(cartInfo);
                    String json_ss = new Gson().toJson(shop);
                    LogUtils.d(TAG, "sqlall---update列表-----------ssss------------: " + json_ss);
                    LogUtils.d(TAG, "sqlall---updateChildrenData列表-----------s------------: " + json);
                    LogUtils.d(TAG, "sqlall---updateChildrenData列表-----------ss------------: " + json_ss);
                    LogUtils.d(TAG, "sqlall---updateChildrenData列表-----------shop.getIs_prohibition()------------: " + shop.getIs_prohibition());
                    /**
                     * 查询指定群组指定用户信息-----更新数据-----一条数据
                     */
                    MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().update(cartInfo);
                } else {
                    // No stored row for this person and group, so the incoming entity becomes a
                    // new row.
                    MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().insert(shop);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // 数据库异常
            deleteallChildrenData();
        }
    }

    /**
     * 修改children表里单条数据-----账号人员
     */
    public static void updateChildrenData_person(DaoGroupPersonInfo shop) {
        // Partial update of seven permission and flag fields on the member row for (group_id,
        // person_id). Each field is copied only when non-empty, so null or "" leaves the stored
        // value. No matching row means no write. Any exception, including from unique() on
        // duplicates, clears the group table.
        try {
            LogUtils.d(TAG,"更新群成员数据-----------getGroup_id------------: "+shop.getGroup_id());
            LogUtils.d(TAG,"更新群成员数据-----------getPerson_id------------: "+shop.getPerson_id());
            /**
             * 查询指定群组指定用户信息-----一条数据
             */
            DaoGroupPersonInfo GroupPersonInfo = MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().queryBuilder()
                    .where(DaoGroupPersonInfoDao.Properties.Group_id.eq(shop.getGroup_id()), DaoGroupPersonInfoDao.Properties.Person_id.eq(shop.getPerson_id()))
                    .build().unique();
            LogUtils.d(TAG, "更新群成员数据-----------DATA------------: " + GroupPersonInfo);

            if (GroupPersonInfo != null) {
                DaoGroupPersonInfo cartInfo = GroupPersonInfo;

                LogUtils.d(TAG, "更新群成员数据-----------getIs_prohibition------------: " + shop.getIs_prohibition());
                LogUtils.d(TAG, "更新群成员数据-----------getIs_administrator------------: " + shop.getIs_administrator());

                if (!TextUtils.isEmpty(shop.getIs_prohibition())){
                    cartInfo.setIs_prohibition(shop.getIs_prohibition());
                }
                if (!TextUtils.isEmpty(shop.getIs_administrator())){
                    cartInfo.setIs_administrator(shop.getIs_administrator());
                }
                if (!TextUtils.isEmpty(shop.getIs_hide())){
                    cartInfo.setIs_hide(shop.getIs_hide());
                }
                if (!TextUtils.isEmpty(shop.getIs_lurk())){
                    cartInfo.setIs_lurk(shop.getIs_lurk());
                }
                if (!TextUtils.isEmpty(shop.getIs_creator())){
                    cartInfo.setIs_creator(shop.getIs_creator());
                }
                if (!TextUtils.isEmpty(shop.getForward_auth())){
                    cartInfo.setForward_auth(shop.getForward_auth());
                }
                if (!TextUtils.isEmpty(shop.getFriends_auth())){
                    cartInfo.setFriends_auth(shop.getFriends_auth());
                }
            }
            LogUtils.d(TAG, "更新群成员数据-----------update------------: " + GroupPersonInfo);
            // Runs only when a row was found. Any exception lands in the catch, which clears the
            // group table.
            if (GroupPersonInfo != null) {
                MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().update(GroupPersonInfo);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // 数据库异常
            deleteall();
        }
    }

    /**
     * 删除children表里所有数据
     */
    public static void deleteallChildrenData() {
        // Empties only the member table; group rows and their PersonIdList strings stay.
        MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().deleteAll();
    }

    /**
     * 查询children表里所有数据
     */
    public static List<DaoGroupPersonInfo> queryAllChildrenData() {
        String json = new Gson().toJson(MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().loadAll());
        // Returns a fresh loadAll of every member row; IsListByMIDChildrenData scans this list.
        return MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().loadAll();
    }

    /**
     * 查询children表里所有数据的最大pid加一
     */
    public static Long IsListByMIDChildrenData() {
        // Scans pid, not Id, and returns the largest pid plus one, starting from 1. Example: pids
        // 4 and 9 give 10, and an empty table gives 2. A null pid would throw when unboxed in the
        // comparison.
        List<DaoGroupPersonInfo> dataall = queryAllChildrenData();
        Long mid = 1L;
        for (DaoGroupPersonInfo shop : dataall) {
            if (mid < shop.getPid()) {//最大Mid
                mid = shop.getPid();
            }
        }
        mid = mid + 1;
        return mid;
    }

    /**
     * 查询children表里指定用户信息
     */
    public static boolean IsListByIdChildrenData(String group_id, String person_id) {
        /**
         * 查询指定群组指定用户信息-----一条数据
         */
        DaoGroupPersonInfo GroupPersonInfo = MyApplication.getDaoInstant().getDaoGroupPersonInfoDao().queryBuilder()
                .where(DaoGroupPersonInfoDao.Properties.Person_id.eq(person_id), DaoGroupPersonInfoDao.Properties.Group_id.eq(group_id))
                .build().unique();
        // True when a row exists for the pair. Called from insertChildrenData inside its try, so
        // an exception here from unique() on duplicate rows ends in deleteall there.
        if (GroupPersonInfo != null) {
            LogUtils.d(TAG,"sqlall---IsListByIdChildrenData-----------ssss------------: "+new Gson().toJson(GroupPersonInfo));
            return true;
        } else {
            return false;
        }
    }
}
