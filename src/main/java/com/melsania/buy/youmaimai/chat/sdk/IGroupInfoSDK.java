/*
 * Mirrors IM group events into the local database, using the GroupDao and GroupPersonDao helpers,
 * with group rows scoped to the logged-in person id from IMUtils. Each payload arrives as a
 * fastjson object and is bound with Gson to a bean. Single-field changes build a new group or
 * member object carrying only ids and the changed value and pass it to an update call. Full
 * payloads go through convertJSONObject, which picks its branch by a sign code. Other calls
 * refetch groups from the server through getGroupInfoByIds; the blocking callers are synchronized,
 * assign a fresh latch, start the fetch on a new thread and wait until the callback counts the
 * latch down. personIdList is a shared scratch list of visible member ids, reused by deletion,
 * conversion and the fetch callback, and joined with commas into the group row.
 */
package com.melsania.buy.youmaimai.chat.sdk;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.chat.bean.AddDeletePersonBean;
import com.melsania.buy.youmaimai.chat.bean.DeleteGroupMembersBean;
import com.melsania.buy.youmaimai.chat.bean.GroupInfoByIdsBean;
import com.melsania.buy.youmaimai.chat.bean.GroupInfoByPersonBean;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.GroupPersonDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.google.gson.Gson;
import com.dradanex.netty.event.IGroupInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 封装 IGroupInfo 对网络电话 IM 功能对群组功能   直接插入数据库
 **/
public class IGroupInfoSDK implements IGroupInfo {

    /**
     * Tag passed to most log calls here, so these group-sync logs can be filtered together;
     * deleteGroupMembers and the failure callback log without it.
     */
    private static final String TAG = "群组相关处理  ~~~~~~~~~~~~~  ";

    /**
     * Scratch list shared by deleteGroupMembers, convertJSONObject and the fetch callback. Each
     * clears it before refilling, then joins it with commas into the group row's person id list,
     * so its contents only hold until the next clear.
     */
    private List<String> personIdList = new ArrayList<>();

    /**
     * Each blocking call assigns a new latch here before starting a fetch. getGroupInfoByIds
     * counts down the latch the field holds when the request starts, so the field must be
     * assigned before the request starts. The count of 1 means one success or one failure callback
     * releases the waiter.
     */
    private CountDownLatch latch;
    /**
     * Result of the most recent selectOneGroupInfo lookup. It is kept across calls, so a call with
     * a null id returns whatever the previous call stored, or null before any lookup.
     */
    private JSONObject jsonObjectGroup;

    public IGroupInfoSDK() {

    }

    /**
     * Uses sign 1 with isUpdate false, so the full group row is built from the payload and
     * inserted with GroupDao.insert. This path writes no member rows, only the joined list of
     * visible ids.
     */
    @Override
    public void saveGroupInfo(JSONObject jsonObject) {
        convertJSONObject(false, 1, jsonObject);
    }

    @Override
    public void updateGroupInfo(JSONObject jsonObject) {
        LogUtils.d(TAG, "更新群组信息updateGroupInfo-------------jsonObject---: " + jsonObject);
        // Same sign 1 conversion as saveGroupInfo, but the row is written through
        // GroupDao.update(model, 1).
        convertJSONObject(true, 1, jsonObject);
    }

    @Override
    public JSONObject selectGroupInfo(String s) {
        LogUtils.d(TAG, "查询群组信息selectGroupInfo------------s-------: " + s);
        DaoGroupMemberInfo daoGroupMemberInfo = GroupDao.select(s, IMUtils.getPersonId(MyApplication.getContext()));
        if (daoGroupMemberInfo != null) {
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(daoGroupMemberInfo));
            LogUtils.d(TAG, "查询群组信息selectGroupInfo------------jsonObject-----: " + jsonObject);
            return jsonObject;
        }
        // No stored row for this group and login gives null.
        return null;
    }

    /**
     * Reads only the group id from the payload and refetches the whole group from the server
     * instead of applying the added members directly. It blocks until the fetch callback releases
     * the latch, then returns 1 whether the fetch succeeded, failed or was interrupted.
     */
    @Override
    public synchronized int addGroupMembers(JSONObject jsonObject) {
        LogUtils.d(TAG, "增加群成员addGroupMembers-----: " + jsonObject);
        // String concatenation turns the fastjson object into its JSON text so Gson can bind it to
        // the bean; the handlers below convert their payloads the same way.
        String json = "" + jsonObject;
        AddDeletePersonBean bean = new Gson().fromJson(json, AddDeletePersonBean.class);
        // Must be assigned before the thread starts, because getGroupInfoByIds reads the field on
        // entry. Being synchronized keeps the other blocking calls on this instance from replacing
        // the latch during the wait.
        latch = new CountDownLatch(1);
        new Thread(() -> {
            LogUtils.d(TAG, "增加群成员addGroupMembers---------新增-----Group_id-----: " + bean.getGroup_id());
            getGroupInfoByIds(bean.getGroup_id());
        }).start();
        try {
            // An interrupt ends the wait early. The started thread still runs its fetch, which can
            // write to the database after this method has returned.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public void deleteGroupMembers(JSONObject jsonObject) {
        LogUtils.d(TAG, "删除群成员deleteGroupMembers-----: " + jsonObject);
        String loginPersonId = IMUtils.getPersonId(MyApplication.getContext());

        String json = "" + jsonObject;
        DeleteGroupMembersBean bean = new Gson().fromJson(json, DeleteGroupMembersBean.class);
        DaoGroupMemberInfo info = GroupDao.select(bean.getGroup_id(), loginPersonId);

        // Cleared before the row check, so after a call that finds no stored row the shared list
        // is empty.
        personIdList.clear();
        if (info != null && info.getPersonIdList() != null) {
            String personList = info.getPersonIdList();
            // Splits the stored text on commas. The pieces are copied into a new ArrayList and
            // then into the shared list; for example "a,b,c" fills it with a, b and c.
            List<String> list = Arrays.asList(personList.split(","));
            List<String> personIdLists = new ArrayList(list);
            for (int i = 0; i < personIdLists.size(); i++) {
                personIdList.add(personIdLists.get(i));
            }
            // remove(Object) drops only the first matching id, so an id stored twice stays once.
            // For example, list a,b,c with b deleted leaves a,c, and b's member row in this group
            // is removed through deletefornullient.
            for (int i = 0; i < bean.getDelPerson().size(); i++) {
                personIdList.remove(bean.getDelPerson().get(i).getPerson_id());
                GroupDao.deletefornullient(bean.getGroup_id(), bean.getDelPerson().get(i).getPerson_id());
            }
            // Joined back with commas, so a,c from the example is stored as "a,c".
            String personIdList_str = StringUtils.listToString(personIdList, ",");
            LogUtils.d("删除群成员deleteGroupMembers----------排除删除后的群成员-----personIdList_str: " + personIdList_str);

            // When the joined list no longer contains the login user's id, the group row's state
            // is written as "0". Otherwise the stored state is passed back unchanged and only the
            // list changes.
            if (!personIdList_str.contains(loginPersonId)) {
                GroupDao.updateAddOrDel(bean.getGroup_id(), loginPersonId, personIdList_str, "0");
            } else {
                GroupDao.updateAddOrDel(bean.getGroup_id(), loginPersonId, personIdList_str, info.getState());
            }
        }
    }

    @Override
    public int updateGroupMember(JSONObject jsonObject) {
        LogUtils.d(TAG, "修改群成员信息updateGroupMember-----: " + jsonObject);
        convertJSONObject(true, 2, jsonObject);
        return 0;
    }

    @Override
    public synchronized void getGroupInfo(List<String> list) {
        if (list != null) {
            String groups_id_list = StringUtils.convertArrayToString(list.toArray(new String[list.size()]));

            // Same order as addGroupMembers: the fresh latch first, then the thread, so the latch
            // captured by the fetch is the one this call awaits.
            latch = new CountDownLatch(1);
            new Thread(() -> getGroupInfoByIds(groups_id_list)).start();
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public synchronized JSONObject selectOneGroupInfo(String s) {
        if (s != null) {
            String loginPersonId = IMUtils.getPersonId(MyApplication.getContext());
            latch = new CountDownLatch(1);
            new Thread(() -> getGroupInfoByIds(s)).start();
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            DaoGroupMemberInfo daoGroupMemberInfo = GroupDao.select(s, loginPersonId);
            // The row is stored in the field as well as returned; a later call with a null id gets
            // this value back.
            jsonObjectGroup = JSONObject.parseObject(JSONObject.toJSONString(daoGroupMemberInfo));
        }
        return jsonObjectGroup;
    }

    @Override
    public boolean checkGroupMembers(JSONObject jsonObject) {
        LogUtils.d(TAG, "群信息checkGroupMembers-----未用到----: " + jsonObject);
        return false;
    }

    @Override
    public int deleteGroupMembersByGroupId(String s) {
        LogUtils.d(TAG, "群信息deleteGroupMembersByGroupId-----未用到-----: " + s);
        return 0;
    }

    @Override
    public JSONArray getAllGroupInfo(JSONObject jsonObject) {
        LogUtils.d(TAG, "群信息getAllGroupInfo-----未用到-----: " + jsonObject);
        return null;
    }

    @Override
    public JSONArray selectAllGroupId(String s) {
        LogUtils.d(TAG, "查询本地数据库所有群的群ID selectAllGroupId-----: " + s);
        String loginPersonId = IMUtils.getPersonId(MyApplication.getContext()); // 本地登录账号
        LogUtils.d(TAG, "查询本地数据库所有群的群ID selectAllGroupId-------------personId-----: " + loginPersonId);
        List<DaoGroupPersonInfo> list = GroupPersonDao.select(loginPersonId);
        List<String> groupId_List = new ArrayList<>();
        groupId_List.clear();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(loginPersonId, list.get(i).getPerson_id())) {
                groupId_List.add(list.get(i).getGroup_id());
            }
        }
        LogUtils.d(TAG, "查询本地数据库所有群的群ID selectAllGroupId-----------groupId_List-----: " + groupId_List);
        // Serializing the string list and parsing it back gives a fastjson JSONArray of the same
        // ids in the same order, for example ["g1","g2"].
        JSONArray jsay = JSONArray.parseArray(JSONArray.toJSONString(groupId_List));
        LogUtils.d(TAG, "查询本地数据库所有群的群ID selectAllGroupId-----------jsonArray-----: " + jsay);
        return jsay;
    }

    @Override
    public int deleteGroupAndMembersByIds(JSONArray jsonArray) {
        LogUtils.d(TAG, "根据群id集合,删除相关群信息和群成员信息deleteGroupAndMembersByIds--------------jsonArray-----: " + jsonArray);
        // Holds only the current id; it is overwritten on each pass, not built up.
        String session_list = "";
        for (int i = 0; i < jsonArray.size(); i++) {
            session_list = jsonArray.get(i) + "";
            LogUtils.d(TAG, "根据群id集合,删除相关群信息和群成员信息deleteGroupAndMembersByIds--------------session_list-----: " + session_list);
            GroupDao.deleteforUser(session_list);
        }
        return jsonArray.size();
    }

    @Override
    public int updateContactsByGroupId(JSONObject jsonObject, boolean sameSide) {
        if (sameSide) {
            convertJSONObject(true, 4, jsonObject);
        } else {
            convertJSONObject(true, 5, jsonObject);
        }
        return 1;
    }

    @Override
    public int updateGroupInfoByGroupId(JSONObject jsonObject) {
        LogUtils.d(TAG, "根据群id修改群信息updateGroupInfoByGroupId-------------jsonObject---: " + jsonObject);
        convertJSONObject(true, 3, jsonObject);
        return 1;
    }

    /**
     * 群禁言
     *
     * @param jsonObject
     */
    @Override
    public void groupProhibition(JSONObject jsonObject) {
        // Applies the payload's single is_prohibition value to every listed person. Each person
        // gets a new member object with group id, person id, name and the flag, written through
        // GroupDao.updateChildrenData_person. An empty persons list writes nothing.
        LogUtils.d(TAG, "群禁言groupProhibition-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        List<GroupInfoByPersonBean.Persons> persons = bean.getPersons();
        for (int i = 0; i < persons.size(); i++) {
            DaoGroupPersonInfo personInfo = new DaoGroupPersonInfo();
            personInfo.setGroup_id(bean.getGroup_id());
            personInfo.setPerson_id(bean.getPersons().get(i).getPerson_id());
            personInfo.setPerson_name(bean.getPersons().get(i).getPerson_name());
            personInfo.setIs_prohibition(bean.getIs_prohibition());
            GroupDao.updateChildrenData_person(personInfo);
        }
    }

    /**
     * 设置群管理
     *
     * @param jsonObject
     */
    @Override
    public void setGroupManagement(JSONObject jsonObject) {
        // Type "1" marks each listed person as administrator ("1") and type "2" clears it ("0").
        // Any other type leaves is_administrator unset on the new object, but the object is still
        // passed to updateChildrenData_person with its ids and name.
        LogUtils.d(TAG, "设置群管理setGroupManagement-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        List<GroupInfoByPersonBean.Persons> persons = bean.getPersons();
        for (int i = 0; i < persons.size(); i++) {
            DaoGroupPersonInfo personInfo = new DaoGroupPersonInfo();
            personInfo.setGroup_id(bean.getGroup_id());
            personInfo.setPerson_id(bean.getPersons().get(i).getPerson_id());
            personInfo.setPerson_name(bean.getPersons().get(i).getPerson_name());
            if ("1".equals(bean.getType())) {
                personInfo.setIs_administrator("1");
            } else if ("2".equals(bean.getType())) {
                personInfo.setIs_administrator("0");
            }
            GroupDao.updateChildrenData_person(personInfo);
        }
    }

    /**
     * 修改群主
     *
     * @param jsonObject
     */
    @Override
    public void updateGroupLeader(JSONObject jsonObject) {
        // Marks only the one named person with is_creator "1"; no other member row is touched
        // here. The person id comes from the top level of the payload, not from a persons list.
        LogUtils.d(TAG, "更新群主updateGroupLeader-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        DaoGroupPersonInfo personInfo = new DaoGroupPersonInfo();
        personInfo.setGroup_id(bean.getGroup_id());
        personInfo.setPerson_id(bean.getPerson_id());
        personInfo.setIs_creator("1");
        GroupDao.updateChildrenData_person(personInfo);
    }

    /**
     * 仅群主可修改群聊名称
     *
     * @param jsonObject
     */
    @Override
    public void creatorEditGroupName(JSONObject jsonObject) {
        // Like the other single-field group updates below, it builds a new group object holding
        // only the group id, the im id (also set to the group id) and the login id, plus the one
        // changed value, and passes it to GroupDao.update. The login id limits the write to this
        // user's copy of the group.
        LogUtils.d(TAG, "仅群主可修改群聊名称creatorEditGroupName-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        DaoGroupMemberInfo info = new DaoGroupMemberInfo();
        info.setGroup_id(bean.getGroup_id());
        info.setIm_id(bean.getGroup_id());
        info.setLogin_user_id(IMUtils.getPersonId(MyApplication.getContext()));
        info.setIs_creator_group_name(bean.getIs_creator_group_name());
        GroupDao.update(info);
    }

    /**
     * 是否群主和管理员@所有人
     *
     * @param jsonObject
     */
    @Override
    public void groupIsAt(JSONObject jsonObject) {
        // Copies is_at from the payload, using the same single-field group update as
        // creatorEditGroupName.
        LogUtils.d(TAG, "是否群主和管理员@所有人groupIsAt-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        DaoGroupMemberInfo info = new DaoGroupMemberInfo();
        info.setGroup_id(bean.getGroup_id());
        info.setIm_id(bean.getGroup_id());
        info.setLogin_user_id(IMUtils.getPersonId(MyApplication.getContext()));
        info.setIs_at(bean.getIs_at());
        GroupDao.update(info);
    }

    /**
     * 第二次开启部门群的群聊
     *
     * @param jsonObject
     */
    @Override
    public void groupReopen(JSONObject jsonObject) {
        // Sets is_open to the fixed value "1" rather than reading it from the payload; only the
        // group id comes from the message.
        LogUtils.d(TAG, "第二次开启部门群的群聊groupReopen-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        DaoGroupMemberInfo info = new DaoGroupMemberInfo();
        info.setGroup_id(bean.getGroup_id());
        info.setIm_id(bean.getGroup_id());
        info.setLogin_user_id(IMUtils.getPersonId(MyApplication.getContext()));
        info.setIs_open("1");
        GroupDao.update(info);
    }

    /**
     * 是否启用群聊
     *
     * @param jsonObject
     */
    @Override
    public void groupIsOpen(JSONObject jsonObject) {
        // Copies is_open from the payload and also maps the numeric type to a stored group type
        // label.
        LogUtils.d(TAG, "是否启用群聊groupIsOpen-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        DaoGroupMemberInfo info = new DaoGroupMemberInfo();
        info.setGroup_id(bean.getGroup_id());
        info.setIm_id(bean.getGroup_id());
        info.setLogin_user_id(IMUtils.getPersonId(MyApplication.getContext()));
        info.setIs_open(bean.getIs_open());
        // Types 2 to 7 each get their own label. Any other value, including "1" or a missing type,
        // gets the same label as type 6, because TextUtils.equals accepts null and the chain ends
        // in the else branch.
        if (TextUtils.equals("3", bean.getType())) {
            info.setGroup_type("企业部门群");
        } else if (TextUtils.equals("2", bean.getType())) {
            info.setGroup_type("企业内部群");
        } else if (TextUtils.equals("4", bean.getType())) {
            info.setGroup_type("会话组");
        } else if (TextUtils.equals("5", bean.getType())) {
            info.setGroup_type("自定义会话组");
        } else if (TextUtils.equals("6", bean.getType())) {
            info.setGroup_type("临时会话组");
        } else if (TextUtils.equals("7", bean.getType())) {
            info.setGroup_type("物流会话组");
        } else {
            info.setGroup_type("临时会话组");
        }
        GroupDao.update(info);
    }

    /**
     * 全员禁言
     *
     * @param jsonObject
     */
    @Override
    public synchronized void groupIsAllProhibition(JSONObject jsonObject) {
        // Refetches and rewrites the whole group from the server instead of setting the
        // all-prohibition flag directly. getGroupInfoByIds is called straight on the calling
        // thread, and this method does not wait on the latch. A fresh latch is still assigned so
        // the callback has one of its own to count down.
        LogUtils.d(TAG, "全员禁言groupIsAllProhibition-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        latch = new CountDownLatch(1);
        getGroupInfoByIds(bean.getGroup_id());
    }

    /**
     * 更新群名称
     *
     * @param jsonObject
     */
    @Override
    public void updateGroupNameByGroupId(JSONObject jsonObject) {
        // Copies the group name as given, with no fallback to the side name, so an empty name in
        // the payload is passed through unchanged.
        LogUtils.d(TAG, "更新群名称updateGroupNameByGroupId-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        DaoGroupMemberInfo info = new DaoGroupMemberInfo();
        info.setGroup_id(bean.getGroup_id());
        info.setIm_id(bean.getGroup_id());
        info.setLogin_user_id(IMUtils.getPersonId(MyApplication.getContext()));
        info.setGroup_name(bean.getGroup_name());
        GroupDao.update(info);
    }

    /**
     * 改公告
     *
     * @param jsonObject
     */
    @Override
    public void updateGroupNoticeByGroupId(JSONObject jsonObject) {
        LogUtils.d(TAG, "改公告updateGroupNoticeByGroupId-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        DaoGroupMemberInfo info = new DaoGroupMemberInfo();
        info.setGroup_id(bean.getGroup_id());
        info.setIm_id(bean.getGroup_id());
        info.setLogin_user_id(IMUtils.getPersonId(MyApplication.getContext()));
        info.setGroup_notice(bean.getGroup_notice());
        GroupDao.update(info);
        // Set after the notice is written, and set even when the new notice is empty.
        SpUtil.putBoolean(MyApplication.getContext(), "show_group_notice", true);
    }

    /**
     * 设置群成员隐身
     *
     * @param jsonObject
     */
    @Override
    public void notifyGroupIsLurk(JSONObject jsonObject) {
        // Writes is_lurk for each listed person, one new member object per person holding the
        // group id, person id and the flag, but no name.
        LogUtils.d(TAG, "设置群成员隐身notifyGroupIsLurk-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        List<GroupInfoByPersonBean.Persons> persons = bean.getPersons();
        LogUtils.d(TAG, "设置群成员隐身notifyGroupIsLurk-----persons.size()---" + persons.size());
        for (int i = 0; i < persons.size(); i++) {
            LogUtils.d(TAG, "设置群成员隐身notifyGroupIsLurk-----persons.get(i).getPerson_id()---" + persons.get(i).getPerson_id());
            DaoGroupPersonInfo info = new DaoGroupPersonInfo();
            info.setGroup_id(bean.getGroup_id());
            info.setPerson_id(persons.get(i).getPerson_id());
            info.setIs_lurk(bean.getIs_lurk());
            GroupDao.updateChildrenData_person(info);
        }
    }

    /**
     * 设置群成员隐藏
     *
     * @param jsonObject
     */
    @Override
    public void notifyGroupIsHide(JSONObject jsonObject) {
        // Writes is_hide on each member row. The group row's list of visible ids is not recomputed
        // here; it changes only when a conversion or a refetch rebuilds it.
        LogUtils.d(TAG, "设置群成员隐藏notifyGroupIsHide-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        List<GroupInfoByPersonBean.Persons> persons = bean.getPersons();
        for (int i = 0; i < persons.size(); i++) {
            DaoGroupPersonInfo info = new DaoGroupPersonInfo();
            info.setGroup_id(bean.getGroup_id());
            info.setPerson_id(persons.get(i).getPerson_id());
            info.setIs_hide(bean.getIs_hide());
            GroupDao.updateChildrenData_person(info);
        }
    }

    /**
     * 设置群成员添加好友权限
     *
     * @param jsonObject
     */
    @Override
    public void notifyGroupFriendsAuth(JSONObject jsonObject) {
        // Writes friends_auth for each listed person, using the same per-member update pattern as
        // notifyGroupIsHide.
        LogUtils.d(TAG, "设置群成员添加好友权限notifyGroupFriendsAuth-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        List<GroupInfoByPersonBean.Persons> persons = bean.getPersons();
        for (int i = 0; i < persons.size(); i++) {
            DaoGroupPersonInfo info = new DaoGroupPersonInfo();
            info.setGroup_id(bean.getGroup_id());
            info.setPerson_id(persons.get(i).getPerson_id());
            info.setFriends_auth(bean.getFriends_auth());
            GroupDao.updateChildrenData_person(info);
        }
    }

    /**
     * 设置群成员转发权限
     *
     * @param jsonObject
     */
    @Override
    public void notifyGroupForwardAuth(JSONObject jsonObject) {
        // Writes forward_auth for each listed person, using the same per-member update pattern as
        // notifyGroupIsHide.
        LogUtils.d(TAG, "设置群成员转发权限notifyGroupForwardAuth-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        List<GroupInfoByPersonBean.Persons> persons = bean.getPersons();
        for (int i = 0; i < persons.size(); i++) {
            DaoGroupPersonInfo info = new DaoGroupPersonInfo();
            info.setGroup_id(bean.getGroup_id());
            info.setPerson_id(persons.get(i).getPerson_id());
            info.setForward_auth(bean.getForward_auth());
            GroupDao.updateChildrenData_person(info);
        }
    }

    /**
     * 设置会话组单据权限
     *
     * @param jsonObject
     */
    @Override
    public void notifyGroupOrderAuth(JSONObject jsonObject) {
        // Only logs; nothing is written to the database.
        LogUtils.d(TAG, "设置会话组单据权限notifyGroupOrderAuth-----jsonObject----" + jsonObject);
    }

    /**
     * 设置群成员联络权限
     *
     * @param jsonObject
     */
    @Override
    public void setGroupStationLinkAuth(JSONObject jsonObject) {
        // Both station flags are written together for each listed person, so a payload that
        // carries only one of them still writes whatever the bean holds for the other.
        LogUtils.d(TAG, "设置群成员联络权限setGroupStationLinkAuth-----jsonObject----" + jsonObject);
        String json = "" + jsonObject;
        GroupInfoByPersonBean bean = new Gson().fromJson(json, GroupInfoByPersonBean.class);
        List<GroupInfoByPersonBean.Persons> persons = bean.getPersons();
        for (int i = 0; i < persons.size(); i++) {
            DaoGroupPersonInfo info = new DaoGroupPersonInfo();
            info.setGroup_id(bean.getGroup_id());
            info.setPerson_id(persons.get(i).getPerson_id());
            info.setAll_station_auth(bean.getAll_station_auth());
            info.setParity_station_auth(bean.getParity_station_auth());
            GroupDao.updateChildrenData_person(info);
        }
    }

    /**
     * 根据群ID和用户ID查询群成员信息
     *
     * @param group_id 群ID
     * @param person_id 用户ID
     */
    @Override
    public JSONObject selectMemberByGroupIdAndUserId(String group_id, String person_id) {
        // A null person id falls back to the login user. In either case the member row is
        // serialized and parsed back into a JSONObject.
        LogUtils.d(TAG, "根据群ID和用户ID查询群成员信息selectMemberByGroupIdAndUserId-----group_id----" + group_id);
        LogUtils.d(TAG, "根据群ID和用户ID查询群成员信息selectMemberByGroupIdAndUserId-----person_id----" + person_id);
        if (person_id != null) {
            DaoGroupPersonInfo info = GroupPersonDao.select(group_id, person_id);
            return JSONObject.parseObject(JSONObject.toJSONString(info));
        }
        DaoGroupPersonInfo info_one = GroupPersonDao.select(group_id, IMUtils.getPersonId(MyApplication.getContext()));
        return JSONObject.parseObject(JSONObject.toJSONString(info_one));
    }

    /**
     * 按 sign 将群信息写入数据库：1 群信息，2 群成员信息，3 群名称和头像，4 己方供应商，5 对方供应商
     */
    private void convertJSONObject(boolean isUpdate, int sign, JSONObject jsonObject) {
        // Binds the payload to GroupInfoByIdsBean.Body and writes it according to sign and
        // isUpdate. Every branch stamps the row with the login person id so that rows from
        // different logins stay apart. Sign 2 has its own branch because it also writes member
        // rows; signs 1, 3, 4 and 5 build only the group row.
        String personId = IMUtils.getPersonId(MyApplication.getContext());
        LogUtils.d(TAG, "convertJSONObject--------------personId-----: " + personId);
        LogUtils.d(TAG, "convertJSONObject--------------sign-----: " + sign);
        String json = "" + jsonObject;
        GroupInfoByIdsBean.Body body = new Gson().fromJson(json, GroupInfoByIdsBean.Body.class);
        // In the sign 2 path the group row is always written with GroupDao.update(model), without
        // a sign, whatever isUpdate is; isUpdate only chooses between updating and inserting the
        // member rows.
        if (2 == sign) { // 修改群成员信息特殊处理
            DaoGroupMemberInfo model = new DaoGroupMemberInfo(GroupDao.IsListByMID());
            LogUtils.d(TAG, "convertJSONObject--------------im_id--1---: " + "");
            LogUtils.d(TAG, "convertJSONObject--------------im_id--2---: " + body.getIm_id());
            LogUtils.d(TAG, "convertJSONObject--------------getGroup_type--2---: " + body.getGroup_type());
            model.setGroup_id(body.getGroup_id());
            // A missing group type is stored as an empty string rather than null.
            if (body.getGroup_type() != null) {
                model.setGroup_type(body.getGroup_type());
            } else {
                model.setGroup_type("");
            }
            model.setIm_id(body.getGroup_id());
            model.setSide_type(body.getSide_type());
            model.setSide_name(body.getSide_name());
            model.setSelf_name(body.getSelf_name());
            model.setName_type(body.getName_type());
            model.setState(body.getState());
            model.setGroup_notice(body.getGroup_notice());
            model.setGroup_notice_time(body.getGroup_notice_time());
            model.setIs_all_prohibition(body.getIs_all_prohibition());
            model.setIs_open(body.getIs_open());
            model.setIs_at(body.getIs_at());
            model.setIs_creator_group_name(body.getIs_creator_group_name());
            model.setIs_not_disturb(body.getIs_not_disturb());
            model.setGroup_remark(body.getGroup_remark());
            model.setIs_delete(body.getIs_delete());
            // The name falls back in order: group name, then side name, then a fixed placeholder.
            // For example, an empty group name with side name "Shop A" stores "Shop A".
            if (!TextUtils.isEmpty(body.getGroup_name())) {
                model.setGroup_name(body.getGroup_name());
            } else if (!TextUtils.isEmpty(body.getSide_name())) {
                model.setGroup_name(body.getSide_name());
            } else {
                model.setGroup_name("临时群");
            }
            model.setLogin_user_id(personId);
            model.setSide_head_url(body.getSide_head_url());
            model.setSide_supplier_name(body.getSide_supplier_name());
            model.setSide_supplier_branch(body.getSide_supplier_branch());
            model.setSelf_supplier_name(body.getSelf_supplier_name());
            model.setSelf_supplier_branch(body.getSelf_supplier_branch());
            // Member rows and the visible-id list are rebuilt only when the payload carries a
            // person list.
            if (body.getPerson_info() != null) {
                personIdList.clear();
                for (DaoGroupPersonInfo personInfo : body.getPerson_info()) {
                    LogUtils.d(TAG, "convertJSONObject------------personInfo--getId--2---: " + personInfo.getId());
                    // Created with GroupPersonDao.IsListByMID() and the group object's id, then
                    // filled from the payload entry. The entry's id is used as both person_id and
                    // id.
                    DaoGroupPersonInfo groupPerson = new DaoGroupPersonInfo(GroupPersonDao.IsListByMID(), model.getId());
                    // Hidden members (is_hide "1") still get a member row but are left out of the
                    // group row's visible-id list. Any other value, including null, counts as
                    // visible.
                    if (!"1".equals(personInfo.getIs_hide())) { // 是否群成员隐藏 is_hide【1】隐藏
                        personIdList.add(personInfo.getId());
                    }
                    groupPerson.setGroup_id(body.getGroup_id());
                    groupPerson.setPerson_id(personInfo.getId());
                    groupPerson.setPerson_name(personInfo.getPerson_name());
                    groupPerson.setImperson_id(personInfo.getImperson_id());
                    groupPerson.setImperson_name(personInfo.getImperson_name());
                    groupPerson.setId(personInfo.getId());
                    // An address that already starts with "http" is stored as given. Anything
                    // else, including a null address, gets the server's base address in front, so
                    // a relative path such as "img/a.png" becomes an absolute one.
                    if (personInfo.getHead_url() != null && personInfo.getHead_url().startsWith("http")) {
                        groupPerson.setHead_url(personInfo.getHead_url());
                    } else {
                        groupPerson.setHead_url("https://shop.market.example/" + personInfo.getHead_url());
                    }
                    groupPerson.setMerchant_name(personInfo.getMerchant_name());
                    groupPerson.setVersion(personInfo.getVersion());
                    groupPerson.setSide(personInfo.getSide());
                    groupPerson.setPower(personInfo.getPower());
                    groupPerson.setStation(personInfo.getStation());
                    groupPerson.setStation_name(personInfo.getStation_name());
                    groupPerson.setOwner_pversion(personInfo.getOwner_pversion());
                    groupPerson.setOwner_name(personInfo.getOwner_name());
                    groupPerson.setIs_lurk(personInfo.getIs_lurk());
                    groupPerson.setIs_hide(personInfo.getIs_hide());

                    groupPerson.setForward_auth(personInfo.getForward_auth());
                    groupPerson.setFriends_auth(personInfo.getFriends_auth());
                    groupPerson.setParity_station_auth(personInfo.getParity_station_auth());
                    groupPerson.setAll_station_auth(personInfo.getAll_station_auth());

                    groupPerson.setIs_creator(personInfo.getIs_creator());
                    groupPerson.setIs_prohibition(personInfo.getIs_prohibition());
                    groupPerson.setIs_administrator(personInfo.getIs_administrator());
                    groupPerson.setGroup_person_id(personInfo.getGroup_person_id());

                    // The owner head address is set only when it is not empty, with the same
                    // prefix rule; an empty or null value leaves it unset.
                    if (!TextUtils.isEmpty(personInfo.getOwner_head_url())) {
                        if (personInfo.getOwner_head_url().startsWith("http")) {
                            groupPerson.setOwner_head_url(personInfo.getOwner_head_url());
                        } else {
                            groupPerson.setOwner_head_url("https://shop.market.example/" + personInfo.getOwner_head_url());
                        }
                    }
                    if (isUpdate) {
                        GroupDao.updateChildrenData(groupPerson);
                    } else {
                        GroupDao.insertChildrenData(groupPerson);
                    }
                }
            }
            // Joins the visible ids with commas; for example, with a and c visible and b hidden,
            // the list is "a,c".
            model.setPersonIdList(StringUtils.listToString(personIdList, ","));
            GroupDao.update(model);
        } else {
            // For signs 1, 3, 4 and 5 the group row carries the group id, the im id and the login
            // id, plus only the fields that the sign covers.
            DaoGroupMemberInfo model = new DaoGroupMemberInfo(GroupDao.IsListByMID());
            model.setGroup_id(body.getGroup_id());
            model.setIm_id(body.getGroup_id());
            model.setLogin_user_id(personId);
            // Sign 3 sets each of side name, group name and side head address only when it is not
            // empty, so blanks in the payload are not copied. The group name falls back to the
            // side name but, unlike sign 1, never to the placeholder.
            if (3 == sign) {
                if (!TextUtils.isEmpty(body.getSide_name())) {
                    model.setSide_name(body.getSide_name());
                }
                if (!TextUtils.isEmpty(body.getGroup_name())) {
                    model.setGroup_name(body.getGroup_name());
                } else if (!TextUtils.isEmpty(body.getSide_name())) {
                    model.setGroup_name(body.getSide_name());
                }
                if (!TextUtils.isEmpty(body.getSide_head_url())) {
                    model.setSide_head_url(body.getSide_head_url());
                }
            } else if (4 == sign) {
                // Signs 4 and 5 both read supplier_name and supplier_branch; the sign only decides
                // whether they go into the self columns or the side columns.
                model.setSelf_supplier_name(body.getSupplier_name());
                model.setSelf_supplier_branch(body.getSupplier_branch());
            } else if (5 == sign) {
                model.setSide_supplier_name(body.getSupplier_name());
                model.setSide_supplier_branch(body.getSupplier_branch());
            } else {
                // Signs other than 2 to 5 reach this branch, and the callers in this class pass 1.
                // It copies every group field and recomputes the visible-id list, but writes no
                // member rows.
                if (body.getGroup_type() != null) {
                    model.setGroup_type(body.getGroup_type());
                } else {
                    model.setGroup_type("");
                }
                model.setSide_type(body.getSide_type());
                model.setSide_name(body.getSide_name());
                model.setSelf_name(body.getSelf_name());
                model.setName_type(body.getName_type());
                model.setState(body.getState());
                model.setGroup_notice(body.getGroup_notice());
                model.setGroup_notice_time(body.getGroup_notice_time());
                model.setIs_all_prohibition(body.getIs_all_prohibition());
                model.setIs_open(body.getIs_open());
                model.setIs_at(body.getIs_at());
                model.setIs_creator_group_name(body.getIs_creator_group_name());
                model.setIs_not_disturb(body.getIs_not_disturb());
                model.setGroup_remark(body.getGroup_remark());
                model.setIs_delete(body.getIs_delete());
                if (!TextUtils.isEmpty(body.getGroup_name())) {
                    model.setGroup_name(body.getGroup_name());
                } else if (!TextUtils.isEmpty(body.getSide_name())) {
                    model.setGroup_name(body.getSide_name());
                } else {
                    model.setGroup_name("临时群");
                }
                model.setLogin_user_id(personId);
                model.setSide_head_url(body.getSide_head_url());
                model.setSide_supplier_name(body.getSide_supplier_name());
                model.setSide_supplier_branch(body.getSide_supplier_branch());
                model.setSelf_supplier_name(body.getSelf_supplier_name());
                model.setSelf_supplier_branch(body.getSelf_supplier_branch());
                if (body.getPerson_info() != null) {
                    personIdList.clear();
                    for (DaoGroupPersonInfo personInfo : body.getPerson_info()) {
                        // The empty then-branch skips hidden members, and every other member is
                        // added.
                        if (TextUtils.equals("1", personInfo.getIs_hide())) // 是否群成员隐藏 is_hide【1】隐藏
                        {
                        } else {
                            personIdList.add(personInfo.getId());
                        }
                    }
                }
                model.setPersonIdList(StringUtils.listToString(personIdList, ","));
            }
            // Updates hand the sign to GroupDao.update(model, sign), while inserts go through
            // GroupDao.insert, which takes no sign.
            if (isUpdate) {
                GroupDao.update(model, sign);
            } else {
                GroupDao.insert(model);
            }
        }
    }

    /**
     * 获取单一群信息(满有后台查询)
     * 根据群ID、IM_ID获取群信息(通行账号接口)
     * 【{
     * "group_id":"111",
     * "id_type":"1" 【1 群id 2 im_id】
     * "type":"【1 列出群成员，2不列出群成员】"
     * "if_imperson_id":"【0没账号体系的，1有账号体系的】"
     * }】
     */
    private void getGroupInfoByIds(String group_id_string) {
        // Posts the id string to the group info endpoint and, on a 200 reply, inserts each
        // returned group and all of its members. The current latch is copied into a local before
        // the request, so the callback releases the latch of the call that started this fetch even
        // if the field is reassigned later. It is counted down in the success finally block or in
        // the failure callback.
        final CountDownLatch requestLatch = latch;
        LogUtils.d(TAG, "获取单一群信息(满有后台查询)--------------getGroupInfoByIds-----: " + group_id_string);
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", group_id_string);
        params.put("id_type", 2);
        params.put("type", 1);
        params.put("if_imperson_id", 1);
        OkManager.getInstance().doPost("https://shop.market.example/api.php/getGroupInfoByIds",
                params, "", new GetCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        LogUtils.d(TAG, "获取单一群信息(满有后台查询)------------------response----: " + data);
                        try {
                            GroupInfoByIdsBean bean = new Gson().fromJson(data, GroupInfoByIdsBean.class);
                            String myself_person_id = IMUtils.getPersonId(MyApplication.getContext());
                            // Nothing is written unless the reply has a head with code "200" and a
                            // non-empty body; the latch is still released in every case.
                            if (bean.getHead() != null) {
                                if ("200".equals(bean.getHead().getCode())) {
                                    List<GroupInfoByIdsBean.Body> body = bean.getBody();
                                    if (body != null && body.size() > 0) {
                                        for (GroupInfoByIdsBean.Body body1 : body) {
                                            // Both the group id and the im id are taken from the
                                            // reply's im_id, and the server's own row id goes into
                                            // groupShortId.
                                            DaoGroupMemberInfo model = new DaoGroupMemberInfo(GroupDao.IsListByMID()); // 群信息实体
                                            model.setGroupShortId(body1.getId()); // 满有数据库返回的id
                                            model.setGroup_id(body1.getIm_id()); // 商信群id
                                            model.setGroup_type(body1.getType()); // 群分类
                                            model.setIm_id(body1.getIm_id());
                                            model.setCar_ownerid(body1.getCar_ownerid());
                                            model.setCustomer_ownerid(body1.getCustomer_ownerid());
                                            model.setSide_type(body1.getSide_type());
                                            model.setSide_name(body1.getSide_name());
                                            model.setSelf_name(body1.getSelf_name());
                                            model.setName_type(body1.getName_type());
                                            model.setState(body1.getState());
                                            model.setGroup_notice(body1.getGroup_notice());
                                            model.setGroup_notice_time(body1.getGroup_notice_time());
                                            model.setIs_all_prohibition(body1.getIs_all_prohibition());
                                            model.setIs_open(body1.getIs_open());
                                            model.setIs_at(body1.getIs_at());
                                            model.setIs_creator_group_name(body1.getIs_creator_group_name());
                                            model.setIs_not_disturb(body1.getIs_not_disturb());
                                            model.setGroup_remark(body1.getGroup_remark());
                                            model.setIs_delete(body1.getIs_delete());
                                            if (!TextUtils.isEmpty(body1.getGroup_name())) {
                                                model.setGroup_name(body1.getGroup_name());
                                            } else if (!TextUtils.isEmpty(body1.getSide_name())) {
                                                model.setGroup_name(body1.getSide_name());
                                            } else {
                                                model.setGroup_name("临时群");
                                            }
                                            model.setLogin_user_id(myself_person_id);
                                            model.setSide_head_url(body1.getSide_head_url());
                                            model.setSide_supplier_name(body1.getSide_supplier_name());
                                            model.setSide_supplier_branch(body1.getSide_supplier_branch());
                                            model.setSelf_supplier_name(body1.getSelf_supplier_name());
                                            model.setSelf_supplier_branch(body1.getSelf_supplier_branch());
                                            // Cleared for each returned group, so each group row
                                            // gets only its own visible members.
                                            personIdList.clear();
                                            // Unlike convertJSONObject, this path always inserts
                                            // member rows and never updates them.
                                            for (DaoGroupPersonInfo personInfo : body1.getPerson_info()) {
                                                LogUtils.d(TAG, "获取单一群信息(满有后台查询)------------personInfo--getId-----: " + personInfo.getId());
                                                DaoGroupPersonInfo groupPerson = new DaoGroupPersonInfo(GroupPersonDao.IsListByMID(), model.getId());
                                                if (!"1".equals(personInfo.getIs_hide())) { // 是否群成员隐藏 is_hide【1】隐藏
                                                    personIdList.add(personInfo.getId());
                                                }
                                                groupPerson.setGroup_id(body1.getIm_id());
                                                groupPerson.setPerson_id(personInfo.getId());
                                                groupPerson.setPerson_name(personInfo.getPerson_name());
                                                groupPerson.setImperson_id(personInfo.getImperson_id());
                                                groupPerson.setImperson_name(personInfo.getImperson_name());
                                                groupPerson.setId(personInfo.getId());
                                                if (personInfo.getHead_url() != null && personInfo.getHead_url().startsWith("http")) {
                                                    groupPerson.setHead_url(personInfo.getHead_url());
                                                } else {
                                                    groupPerson.setHead_url("https://shop.market.example/" + personInfo.getHead_url());
                                                }
                                                groupPerson.setMerchant_name(personInfo.getMerchant_name());
                                                groupPerson.setVersion(personInfo.getVersion());
                                                groupPerson.setSide(personInfo.getSide());
                                                groupPerson.setPower(personInfo.getPower());
                                                groupPerson.setStation(personInfo.getStation());
                                                groupPerson.setStation_name(personInfo.getStation_name());
                                                groupPerson.setOwner_pversion(personInfo.getOwner_pversion());
                                                groupPerson.setOwner_name(personInfo.getOwner_name());
                                                groupPerson.setIs_lurk(personInfo.getIs_lurk());
                                                groupPerson.setIs_hide(personInfo.getIs_hide());
                                                groupPerson.setForward_auth(personInfo.getForward_auth());
                                                groupPerson.setFriends_auth(personInfo.getFriends_auth());
                                                groupPerson.setParity_station_auth(personInfo.getParity_station_auth());
                                                groupPerson.setAll_station_auth(personInfo.getAll_station_auth());

                                                groupPerson.setIs_creator(personInfo.getIs_creator());
                                                groupPerson.setIs_prohibition(personInfo.getIs_prohibition());
                                                groupPerson.setIs_administrator(personInfo.getIs_administrator());
                                                groupPerson.setGroup_person_id(personInfo.getGroup_person_id());
                                                if (!TextUtils.isEmpty(personInfo.getOwner_head_url())) {
                                                    if (personInfo.getOwner_head_url().startsWith("http")) {
                                                        groupPerson.setOwner_head_url(personInfo.getOwner_head_url());
                                                    } else {
                                                        groupPerson.setOwner_head_url("https://shop.market.example/" + personInfo.getOwner_head_url());
                                                    }
                                                }
                                                GroupDao.insertChildrenData(groupPerson);
                                            }
                                            model.setPersonIdList(StringUtils.listToString(personIdList, ","));
                                            // The group row is inserted after all of its members,
                                            // carrying the joined visible ids.
                                            GroupDao.insert(model);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or database error stops processing the remaining groups
                            // and is only printed.
                            e.printStackTrace();
                        } finally {
                            // Counting down in finally means a blocked caller resumes even when
                            // the reply cannot be parsed or written.
                            requestLatch.countDown();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        LogUtils.d("ymm", "onFailure: " + msg);
                        // A failed request writes nothing but still releases the waiting caller,
                        // which then reads whatever was already stored.
                        requestLatch.countDown();
                    }
                });
    }
}
