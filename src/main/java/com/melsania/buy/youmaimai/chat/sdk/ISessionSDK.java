/*
 * Persists chat sessions for the SDK's ISession callbacks into local DAO tables and reads them
 * back as fastjson objects. Incoming JSON first goes through convertJSONObject, which parses it
 * into a SessionBean.DatasList and sets the message direction and the unread count. The result is
 * then routed by session_type to convertDBBuddy, convertDB or convertDBSystem. With sign 1 those
 * writers store a conversation-list row; with sign 2 they store a message row. For buddy and
 * group, that message row hangs under an already stored list row, so the list row has to be
 * written first. The fields mSessionInfo and inNum are scratch state shared by all calls on one
 * instance. Group list writes also start an asynchronous chain of network checks that begins in
 * verifyFriendsSendNews.
 */
package com.melsania.buy.youmaimai.chat.sdk;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.model.SessionBean;
import com.melsania.buy.youmaimai.model.javabean.PointsIsOpenBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;
import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.event.ISession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Bridges the SDK's fastjson objects to SessionListDao, SessionDao and GroupDao. The write methods
 * take the id for a new list row from SessionListDao.IsListByMID() before routing, and every row
 * they build is stamped with the logged-in person id as its login user.
 */
public class ISessionSDK implements ISession {
    /**
     * Log tag shared by the instance methods and the static network helpers below.
     */
    private static final String TAG = "会话详情数据  ###################  ";
    /**
     * Counter set to 0 by saveSessionMessage and raised by one for each buddy message row that
     * convertDBBuddy builds; its value goes to the log before and after each such write.
     */
    private int inNum;

    /**
     * Holds the list row loaded by the most recent lookup. The select methods, convertDBBuddy and
     * convertDB all overwrite it, and the message-writing paths read its id right after loading
     * it, so its value should not be relied on from one call to the next.
     */
    private DaoSessionList mSessionInfo;



    /**
     * 获取身份id
     */
    private String getPersonId() {
        // Returns whatever IMUtils.getPersonId gives for the application context at call time.
        // That id is stored as login_user_id on every list and message row written here, and it is
        // the owner key for all lookups.
        String person_id = "";
        if (!TextUtils.isEmpty(person_id)) {
            return person_id;
        }
        person_id = IMUtils.getPersonId(MyApplication.getContext());

        return person_id;
    }

    /**
     * 获取人员id
     */
    private String getImPersonId() {
        String imperson_id = "";
        if (!TextUtils.isEmpty(imperson_id)) {
            return imperson_id;
        }

        // Reads the IM person id from shared preferences under the key imperson_id at call time;
        // selectOneSessionMessage compares it with the sender's personal id to decide who the
        // buddy partner is.
        imperson_id = SpUtil.getString(MyApplication.getContext(), "imperson_id");
        return imperson_id;
    }

    /**
     * 新增会话详情
     */
    @Override
    public int addSession(JSONObject jsonObject) {
        // Creates a conversation-list row (sign 1, insert) for the incoming session and returns
        // the DAO result as an int. A null conversion or a missing session_type returns 0 before
        // any id is taken.
        LogUtils.d(TAG, "新增addSession------jsonObject----: " + jsonObject);
        LogUtils.d(TAG, "新增addSession------session_type: " + jsonObject.getString("session_type"));


        int count = 0;
        // Sign 1 makes the group branch of the conversion judge the direction by latest_sender_id
        // rather than sender_id.
        SessionBean.DatasList customList = convertJSONObject(jsonObject, 1);

        if (customList == null || customList.getSession_type() == null) {
            return count;
        }

        // The id for the new row is taken before routing. It is also written back into the
        // caller's jsonObject as session_id at the end, even when no branch matched and count
        // stays 0.
        long id_list = SessionListDao.IsListByMID();
        LogUtils.d(TAG, "新增addSession-----id_list: " + id_list);
        LogUtils.d(TAG, "新增addSession-----Session_type: " + customList.getSession_type());
        // Each branch casts the writer's long result to int. Any session_type not listed leaves
        // count at 0. Every listed type except buddy and group goes through the shared system-row
        // writer.
        switch (customList.getSession_type()) {
            case "receiveOrderCenter":// 接单中心
                count = (int) convertDBSystem(customList, 1, false, id_list);
                break;
            case "buddy"://好友
                LogUtils.d(TAG, "新增addSession-----Imperson_id: " + customList.getImperson_id());
                // A buddy list row is written only when other_personal_id is present; otherwise
                // count stays 0 and nothing is stored.
                if (customList.getOther_personal_id() != null) {
                    count = (int) convertDBBuddy(customList, 1, false, id_list);
                }
                break;
            case "group"://群
                count = (int) convertDB(customList, 1, false, id_list);
                break;
            case "newFriend"://新朋友
                count = (int) convertDBSystem(customList, 1, false, id_list);
                break;
            case "priceChange"://调价助手
                count = (int) convertDBSystem(customList, 1, false, id_list);
                break;
            case "system"://系统消息
                count = (int) convertDBSystem(customList, 1, false, id_list);
                break;
            case "renewalReminder"://续费提醒
                count = (int) convertDBSystem(customList, 1, false, id_list);
                break;
            case "systemWarning"://智能助手
                count = (int) convertDBSystem(customList, 1, false, id_list);
                break;
            case "payable"://应付通知
                count = (int) convertDBSystem(customList, 1, false, id_list);
                break;
            case "myTeam"://满有团队
                count = (int) convertDBSystem(customList, 1, false, id_list);
                break;
            case "work"://工作提醒
                count = (int) convertDBSystem(customList, 1, false, id_list);
                break;
            case "receivable"://应收通知
                count = (int) convertDBSystem(customList, 1, false, id_list);
                break;


        }
        LogUtils.d(TAG, "新增addSession-----id_list: " + id_list);
        LogUtils.d(TAG, "新增addSession-----count: " + count);
        // Side effect: after the call, the caller's own object carries the list id that was
        // assigned, so it can be used for later message writes.
        jsonObject.put("session_id", id_list);

        return count;
    }

    /**
     * 删除会话
     */
    @Override
    @Deprecated
    public int deleteSession(String sessionId) {
        // Finds the logged-in user's list row for sessionId, then passes that row's session_id
        // together with sessionId to SessionDao.deletefornullient. Returns 1 when a row was found
        // and 0 when none was; the outcome of the delete itself is not checked.
        LogUtils.d(TAG, "删除会话deleteSession------sessionId----: " + sessionId);

        DaoSessionList sessionList = SessionListDao.selectBySessionId(getPersonId(), sessionId);
        if (sessionList == null) {
            return 0;
        }
        SessionDao.deletefornullient(sessionList.getSession_id(), sessionId);

        return 1;
    }

    /**
     * 修改会话
     */
    @Override
    public void updateSession(JSONObject jsonObject) {

        // Uses the same routing as addSession but with isUpdateMessage true, so the writers call
        // SessionListDao.update instead of insert. The DAO results are discarded. Unlike
        // addSession, the buddy case is not gated on other_personal_id.
        LogUtils.d(TAG, "更新会话updateSession--------jsonObject-----: " + jsonObject);


        SessionBean.DatasList customList = convertJSONObject(jsonObject, 1);
        if (customList == null || customList.getSession_type() == null) {
            return;
        }

        // A fresh id is still taken because the writers build the row object with it before
        // calling update.
        long id_list = SessionListDao.IsListByMID();

        switch (customList.getSession_type()) {
            case "group":
                convertDB(customList, 1, true, id_list);
                break;
            case "priceChange"://调价助手
                convertDBSystem(customList, 1, true, id_list);
                break;
            case "system"://系统消息
                convertDBSystem(customList, 1, true, id_list);
                break;
            case "renewalReminder"://续费提醒
                convertDBSystem(customList, 1, true, id_list);
                break;
            case "systemWarning"://智能助手
                convertDBSystem(customList, 1, true, id_list);
                break;
            case "payable"://应付通知
                convertDBSystem(customList, 1, true, id_list);
                break;
            case "myTeam"://满有团队
                convertDBSystem(customList, 1, true, id_list);
                break;
            case "work"://工作提醒
                convertDBSystem(customList, 1, true, id_list);
                break;
            case "receivable"://应收通知
                convertDBSystem(customList, 1, true, id_list);
                break;
            case "buddy":
                convertDBBuddy(customList, 1, true, id_list);
                break;
            case "newFriend"://新朋友
                convertDBSystem(customList, 1, true, id_list);
                break;
            case "receiveOrderCenter":// 接单中心
                convertDBSystem(customList, 1, true, id_list);
                break;
        }
    }

    /**
     * 查询群会话
     */
    @Override
    public JSONObject selectGroupSession(String groupId, String session_type) {
        // Loads the logged-in user's group row for groupId and turns it into a JSONObject by
        // serialising and re-parsing it with fastjson. A null groupId returns null without any
        // lookup.
        LogUtils.d(TAG, "查询群会话selectGroupSession------groupId-----: " + groupId);
        JSONObject jsonObject = null;
        if (groupId != null) {
            DaoSessionList daoSessionList = SessionListDao.select("group", getPersonId(), groupId);
            jsonObject = JSONObject.parseObject(JSONObject.toJSONString(daoSessionList));
        }
        return jsonObject;
    }

    /**
     * 查询好友会话
     */
    @Override
    public JSONObject selectBuddySession(String session_type, String id) {
        // The lookup passes id as the login-user key and session_type as the partner key of a
        // buddy row. A null session_type returns null without a lookup.
        LogUtils.d(TAG, "查询好友会话selectBuddySession------buddyId----: " + session_type);
        LogUtils.d(TAG, "查询好友会话selectBuddySession------imUserId----: " + id);
        JSONObject jsonObject = null;
        if (session_type != null) {
            DaoSessionList daoSessionList = SessionListDao.select("buddy", id, session_type);
            jsonObject = JSONObject.parseObject(JSONObject.toJSONString(daoSessionList));
            LogUtils.d(TAG, "查询好友会话selectBuddySession---------jsonObject-----: " + jsonObject);
        }
        return jsonObject;
    }

    /**
     * 按会话类型查询会话
     */
    @Override
    public JSONObject selectPriceChangeSession(String session_type, String personId) {
        // Type-only conversations such as the price-change one are stored with an empty partner
        // key, so the lookup uses session_type, the given personId and an empty string.
        LogUtils.d(TAG, "查询好友会话selectBuddySession------s----: " + session_type);
        JSONObject jsonObject = null;
        if (session_type != null) {
            DaoSessionList daoSessionList = SessionListDao.select(session_type, personId, "");
            jsonObject = JSONObject.parseObject(JSONObject.toJSONString(daoSessionList));
            LogUtils.d(TAG, "查询好友会话selectBuddySession---------jsonObject-----: " + jsonObject);
        }
        return jsonObject;
    }

    /**
     * 查询所有会话列表
     */
    @Override
    @Deprecated
    public JSONArray selectSessionList(JSONObject jsonObject) {
        // Returns every list row of the logged-in user under the fixed type value chat as a
        // fastjson array; the incoming object only goes to the log.
        LogUtils.d(TAG, "查询会话列表selectSessionList-------jsonObject-----: " + jsonObject);
        String session_type = "chat";
        JSONArray jsonArray = JSONArray.parseArray(JSONArray.toJSONString(SessionListDao.selectAll(getPersonId(), session_type)));
        LogUtils.d(TAG, "查询会话列表selectSessionList-------------jsonArray-----: " + jsonArray);
        return jsonArray;
    }

    /**
     * 修改聊天信息
     */
    @Override
    public void updateSessionMessage(JSONObject jsonObject) {
        // Rewrites an existing message row (sign 2, update). Buddy messages are updated only when
        // imperson_id is set, group messages go to convertDB, and every other type falls through
        // to convertDBSystem.
        LogUtils.d(TAG, "更新聊天updateSessionMessage------jsonObject-----: " + jsonObject);
        SessionBean.DatasList customList = convertJSONObject(jsonObject, 2);
        long id_list = SessionListDao.IsListByMID();

        // Expects input that converts to an object with a non-null session_type, because both the
        // object and its type are dereferenced here.
        if (customList.getSession_type().equals("buddy")) {
            if (customList.getImperson_id() != null) {
                convertDBBuddy(customList, 2, true, id_list);
            }
        } else if (customList.getSession_type().equals("group")) {
            convertDB(customList, 2, true, id_list);

        } else {
            convertDBSystem(customList, 2, true, id_list);

        }


    }

    /**
     * 保存会话详情
     */
    @Override
    public int saveSessionMessage(JSONObject jsonObject) {
        // Inserts a new message row (sign 2, insert). Returns 1 from the writer, or 0 for a null
        // conversion or a type that is not listed.
        LogUtils.d(TAG, "保存会话saveSessionMessage---jsonObject-----: " + jsonObject);
        int count = 0;
        SessionBean.DatasList customList = convertJSONObject(jsonObject, 2);

        if (customList == null) {
            return count;
        }

        // The id is passed along, but the buddy and group sign 2 branches key the message on the
        // existing list row instead, so that row must already be stored.
        long id_list = SessionListDao.IsListByMID();
        // Starts the buddy write counter from zero for this save.
        inNum = 0;
        LogUtils.d(TAG, "保存会话saveSessionMessage---------------.id_list-----: " + id_list);
        LogUtils.d(TAG, "保存会话saveSessionMessage---------------.Session_type-----: " + customList.getSession_type());
        // Buddy has no other_personal_id gate here, unlike addSession; each listed system type is
        // logged under its own label and routed to convertDBSystem.
        switch (customList.getSession_type()) {
            case "buddy":  //好友
                LogUtils.d(TAG, "保存会话saveSessionMessage---------------Receiver_personal_id()-----: " + customList.getReceiver_personal_id());
                count = (int) convertDBBuddy(customList, 2, false, id_list);

                break;
            case "group":  //群会话
                count = (int) convertDB(customList, 2, false, id_list);
                break;
            case "myTeam": //满有团队
                LogUtils.d(TAG, "保存会话saveSessionMessage#########--满有团队-----: ");
                count = (int) convertDBSystem(customList, 2, false, id_list);
                break;
            case "newFriend": //新朋友
                LogUtils.d(TAG, "保存会话saveSessionMessage#########--新朋友-----: ");
                count = (int) convertDBSystem(customList, 2, false, id_list);
                break;
            case "payable": //应付通知
                LogUtils.d(TAG, "保存会话saveSessionMessage#########--应付通知-----: ");
                count = (int) convertDBSystem(customList, 2, false, id_list);
                break;
            case "priceChange": //调价助手
                LogUtils.d(TAG, "保存会话saveSessionMessage#########--调价助手-----: ");
                count = (int) convertDBSystem(customList, 2, false, id_list);
                break;
            case "receivable": //应收通知
                LogUtils.d(TAG, "保存会话saveSessionMessage#########--应收通知-----: ");
                count = (int) convertDBSystem(customList, 2, false, id_list);
                break;
            case "renewalReminder": //续费提醒
                LogUtils.d(TAG, "保存会话saveSessionMessage#########--续费提醒-----: ");
                count = (int) convertDBSystem(customList, 2, false, id_list);
                break;
            case "system": //系统消息
                LogUtils.d(TAG, "保存会话saveSessionMessage#########--系统消息-----: ");
                count = (int) convertDBSystem(customList, 2, false, id_list);
                break;
            case "systemWarning": //智能助手预警
                LogUtils.d(TAG, "保存会话saveSessionMessage#########--智能助手预警-----: ");
                count = (int) convertDBSystem(customList, 2, false, id_list);
                break;
            case "work": //工作提醒
                LogUtils.d(TAG, "保存会话saveSessionMessage#########--工作提醒-----: ");
                count = (int) convertDBSystem(customList, 2, false, id_list);
                break;
            case "receiveOrderCenter": //接单中心
                LogUtils.d(TAG, "保存会话saveSessionMessage#########--接单中心-----: ");
                count = (int) convertDBSystem(customList, 2, false, id_list);
                break;
        }




        return count;
    }


    /**
     * 校验好友发消息状态，未发送时继续查询群历史消息数
     */
    public static void verifyFriendsSendNews(DaoGroupMemberInfo mGroupInfo,String group_id,String group_short_id,String friend_owner_id) {
        // Posts the stored owner_id and friend_owner_id to the verifyFriendsSendNews endpoint
        // through OkManager. The answer arrives later in the callback, so this method returns
        // before mGroupInfo changes.
        String owner_id = SpUtil.getString(MyApplication.getContext(), "owner_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", owner_id);
        map.put("friend_owner_id", friend_owner_id);
        OkManager.getInstance().doPost(MyApplication.getContext(), "https://api.vendor.example/api.php/verifyFriendsSendNews", map,
                new ResponseCallback<PointsIsOpenBean>(MyApplication.getContext()) {
            @Override
            public void ok(PointsIsOpenBean customerTypeBean) throws Exception {
                // Acts only when the head code is the string 200 and a body is present; any other
                // response leaves the group record as it was.
                if (customerTypeBean.getHead().getCode().equals("200")) {
                    if (customerTypeBean.getBody() != null) {
                        int is_send= customerTypeBean.getBody().getIs_send();
                        String  inviter_id= customerTypeBean.getBody().getInviter_id();
                        LogUtils.d(TAG, "积分----------verifyFriendsSendNews---is_send: "+is_send);
                        // is_send 1 stores 1 on the group record, which makes later convertDB list
                        // writes skip this check. Any other value stores 0 and goes on to the
                        // history count, which may end in verifyFriendsPoints.
                        if (is_send == 1) {
                            mGroupInfo.setIs_send_news("1");
                            // GroupDao.insert persists the changed flag on the same group record
                            // that convertDB loaded and passed in.
                            GroupDao.insert(mGroupInfo);
                        } else {
                            mGroupInfo.setIs_send_news("0");
                            GroupDao.insert(mGroupInfo);
                            getHistoryMsgCount(group_id,group_short_id,friend_owner_id,inviter_id);
                        }
                    }
                }
            }
        });
    }

    /**
     * 调用好友积分接口
     */
    public static void verifyFriendsPoints(String group_id,String group_short_id,String friend_owner_id,String inviter_id) {
        // inviter_id is sent as owner_id in both branches. friend_owner_id resolves to the stored
        // owner_id either way: when the two ids match, the passed id already equals it; otherwise
        // the stored id is used. Example: stored A, friend C, inviter B sends owner_id B and
        // friend_owner_id A.
        LogUtils.d(TAG, "积分----------verifyFriendsPoints---groupShortId: "+group_short_id);
        String owner_id = SpUtil.getString(MyApplication.getContext(), "owner_id");
        HashMap<String, Object> map = new HashMap<>();

        if(TextUtils.equals(owner_id,friend_owner_id)){
            map.put("owner_id",inviter_id);
            map.put("friend_owner_id", friend_owner_id);
        }else{
            map.put("owner_id",inviter_id);
            map.put("friend_owner_id", owner_id);
        }
        // The short group id, not the full one, goes out as group_id; the callback does nothing
        // with the response.
        map.put("group_id", group_short_id);
        OkManager.getInstance().doPost(MyApplication.getContext(), "https://api.vendor.example/api.php/verifyFriendsPoints", map,
                new ResponseCallback<PointsIsOpenBean>(MyApplication.getContext()) {
            @Override
            public void ok(PointsIsOpenBean customerTypeBean) throws Exception {
            }
        });
    }

    public static void getHistoryMsgCount(String group_id,String group_short_id,String friend_owner_id,String inviter_id) {
        // Runs on a new thread because MXClient.mxClient.getHistoryMsgCount is called directly and
        // returns a count. The query object carries the full group id under imGroupId.
        new Thread(() -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("imGroupId", group_id);
            try {
                int historyMsgCount = MXClient.mxClient.getHistoryMsgCount(jsonObject);

                LogUtils.d(TAG, "积分----------getHistoryMsgCount---aaa: "+historyMsgCount);
                // Only an exact count of 2 triggers verifyFriendsPoints; any other count, or an
                // exception, ends the chain after logging.
                if (historyMsgCount == 2) {
                    verifyFriendsPoints(group_id,group_short_id,friend_owner_id,inviter_id);
                }
            } catch (Exception e) {
                LogUtils.d(TAG, "积分----------------------Exception----e:"+e);
                e.printStackTrace();
            }

        }).start();
    }

    /**
     * 查询会话详情
     */
    @Override
    public JSONObject selectOneSessionMessage(JSONObject jsonObject) {
        // Finds one stored message in two steps. First it resolves the list row for the message's
        // type. Then it calls SessionDao.selectMsg_id with that row's type and session_id, the
        // senderId, a per-type key and the msgId. Each branch dereferences the row, so a list row
        // must exist for the conversation.
        LogUtils.d(TAG, "查询会话信息selectOneSessionMessage---jsonObject-----: " + jsonObject);
        JSONObject json;
        String senderId = jsonObject.getString("senderId");
        String type = jsonObject.getString("type");
        if (type != null && type.equals("buddy")) {
            String imUserId = jsonObject.getString("receiverPersonalId");
            String senderPersonalId = jsonObject.getString("senderPersonalId");
            LogUtils.d(TAG, "查询会话信息selectOneSessionMessage---getImPersonId()-----: " + getImPersonId());
            // The partner is the receiver unless the sender's personal id differs from the
            // logged-in IM person id, in which case the sender is the partner. Example: own IM id
            // u1, sender u2 and receiver u1 give partner u2; sender u1 and receiver u2 also give
            // u2.
            if (!getImPersonId().equals(senderPersonalId)) {
                imUserId = senderPersonalId;
            }
            mSessionInfo = SessionListDao.select("buddy", getPersonId(), imUserId);
            String msgId;
            // For a withdrawn message, the id of the message being withdrawn is read from
            // msgContent.msgId instead of the envelope's own msgId.
            if ("withdrawMsg".equals(jsonObject.getString("msgType"))) {
                msgId = jsonObject.getJSONObject("msgContent").getString("msgId");
            } else {
                msgId = jsonObject.getString("msgId");
            }
            DaoSessionInfo sessionInfo = SessionDao.selectMsg_id(mSessionInfo.getSession_type(), mSessionInfo.getSession_id(), senderId, imUserId, msgId, getPersonId());

            json = JSONObject.parseObject(JSONObject.toJSONString(sessionInfo));

        } else if (type != null && type.equals("group")) {

            String  group_id = jsonObject.getString("groupId");
            // Group rows are keyed by groupId, which also serves as the per-type key of the
            // message query.
            mSessionInfo = SessionListDao.select(type, getPersonId(), group_id);
            String msgId;
            if ("withdrawMsg".equals(jsonObject.getString("msgType"))) {
                msgId = jsonObject.getJSONObject("msgContent").getString("msgId");
            } else {
                msgId = jsonObject.getString("msgId");
            }
            DaoSessionInfo sessionInfo = SessionDao.selectMsg_id(mSessionInfo.getSession_type(), mSessionInfo.getSession_id(), senderId, group_id, msgId, getPersonId());

            json = JSONObject.parseObject(JSONObject.toJSONString(sessionInfo));

        } else if (type != null && type.equals("priceChange")) {
            mSessionInfo = SessionListDao.select(type, getPersonId(), "");
            LogUtils.d(TAG, "调价助手单独处理---mSessionInfo-----: " + mSessionInfo);
            LogUtils.d(TAG, "调价助手单独处理---jsonObject-----: " + jsonObject);
            LogUtils.d(TAG, "调价助手单独处理---msgId-----: " + jsonObject.getString("msgId"));
            String msgId;
            // Price-change withdrawals carry their target in msgContent.list_id. The message query
            // then uses msgType as its per-type key instead of a partner or group id.
            if ("withdrawMsg".equals(jsonObject.getString("msgType"))) {
                   msgId = jsonObject.getJSONObject("msgContent").getString("list_id");
            } else {
                   msgId = jsonObject.getString("msgId");
            }
            DaoSessionInfo sessionInfo = SessionDao.selectMsg_id(mSessionInfo.getSession_type(), mSessionInfo.getSession_id(), senderId, jsonObject.getString("msgType"), msgId, getPersonId());
            LogUtils.d(TAG, "调价助手单独处理---a-----: " + sessionInfo);
            json = JSONObject.parseObject(JSONObject.toJSONString(sessionInfo));
        } else {

            // All remaining types are looked up with an empty partner key and queried with an
            // empty per-type key.
            mSessionInfo = SessionListDao.select(type, getPersonId(), "");
            String msgId;
            if ("withdrawMsg".equals(jsonObject.getString("msgType"))) {
                msgId = jsonObject.getJSONObject("msgContent").getString("msgId");
            } else {
                msgId = jsonObject.getString("msgId");
            }
            DaoSessionInfo sessionInfo = SessionDao.selectMsg_id(mSessionInfo.getSession_type(), mSessionInfo.getSession_id(), senderId, "", msgId, getPersonId());
            json = JSONObject.parseObject(JSONObject.toJSONString(sessionInfo));
        }
        LogUtils.d(TAG, "查询会话信息selectOneSessionMessage---json-----: " + json);
        return json;
    }

    /**
     * 查询会话详情
     */
    @Override
    @Deprecated
    public JSONArray selectSessionMessage(JSONObject jsonObject) {
        // Loads the list row for session_type and groupId, then reads all messages under it from
        // SessionDao, passing the row's msg_id. When no row exists, the serialised string stays
        // null before it is parsed.
        LogUtils.d(TAG, "查询会话信息selectSessionMessage---jsonObject-----: " + jsonObject);
        JSONArray jsonArray = null;
        String session_type = jsonObject.getString("session_type");
        String groupId = jsonObject.getString("groupId");

        mSessionInfo = SessionListDao.select(session_type, getPersonId(), groupId);

        String selectArray = null;
        if (mSessionInfo != null) {
            selectArray = JSONArray.toJSONString(SessionDao.selectSessionMessage(mSessionInfo.getSession_type(), mSessionInfo.getSession_id(), groupId, mSessionInfo.getMsg_id(), getPersonId()));
        }
        jsonArray = JSONArray.parseArray(selectArray);
        LogUtils.d(TAG, "查询会话信息selectSessionMessage--------------jsonArray-----: " + jsonArray);

        return jsonArray;
    }

    /**
     * 查询群会话详情
     */
    @Override
    @Deprecated
    public JSONArray selectGroupSessionMessage(JSONObject jsonObject) {
        LogUtils.d(TAG, "查询群会话信息selectGroupSessionMessage---接口暂未用到---jsonObject-----: " + jsonObject);
        JSONArray jsonArray = null;
        return jsonArray;
    }

    /**
     * 批量保存会话详情
     */
    @Override
    @Deprecated
    public int saveSessionMsgList(JSONArray jsonArray) {
        // Writes one list row per array element, each parsed with Gson from the element's string
        // form. Each row is created with a null id and filled from GroupDao when the group is
        // known. count keeps the result of the last insert only, not a sum, and an empty array
        // returns 0.
        LogUtils.d(TAG, "批量保存会话详情saveSessionMsgList---jsonArray-----: " + jsonArray);
        long count = 0;

        for (int i = 0; i < jsonArray.size(); i++) {
            String list = "" + jsonArray.get(i);
            SessionBean.DatasList customList2 = new Gson().fromJson(list,
                    SessionBean.DatasList.class);

            DaoGroupMemberInfo mGroupInfo = GroupDao.select(customList2.getGroup_id(), getPersonId());

            mSessionInfo = SessionListDao.select(customList2.getSession_type(), getPersonId(), customList2.getGroup_id());
            DaoSessionList daoSessionList = new DaoSessionList(null);
            daoSessionList.setLogin_user_id(getPersonId());
            daoSessionList.setSession_type(customList2.getSession_type());
            daoSessionList.setGroup_id(customList2.getGroup_id());
            daoSessionList.setMsg_type(customList2.getMsg_type());
            daoSessionList.setIm_id(customList2.getGroup_id());

            daoSessionList.setHead_url(customList2.getHead_url());
            daoSessionList.setPerson_name(customList2.getPerson_name());
            daoSessionList.setStation_name(customList2.getStation_name());
            daoSessionList.setLatest_msg_time(customList2.getLatest_msg_time());
            daoSessionList.setLatest_msg_content(customList2.getLatest_msg_content());
            daoSessionList.setUnread_num(customList2.getUnread_num());
            daoSessionList.setLatest_sender_id(customList2.getLatest_sender_id());
            daoSessionList.setSender_id(customList2.getSender_id());
            daoSessionList.setSendState(customList2.getSendState());
            daoSessionList.setAtGroupPersons(customList2.getAtGroupPersons() + "");
            // Group metadata is copied only when GroupDao knows the group for this login;
            // otherwise those fields stay unset on the new row.
            if (mGroupInfo != null) {
                daoSessionList.setGroup_type(mGroupInfo.getGroup_type());
                daoSessionList.setSide_type(mGroupInfo.getSide_type());
                daoSessionList.setSide_name(mGroupInfo.getSide_name());
                daoSessionList.setState(mGroupInfo.getState());
                daoSessionList.setSide_head_url(mGroupInfo.getSide_head_url());
                daoSessionList.setGroup_notice(mGroupInfo.getGroup_notice());
                daoSessionList.setGroup_notice_time(mGroupInfo.getGroup_notice_time());
                daoSessionList.setIs_all_prohibition(mGroupInfo.getIs_all_prohibition());
                daoSessionList.setIs_open(mGroupInfo.getIs_open());
                daoSessionList.setIs_at(mGroupInfo.getIs_at());
                daoSessionList.setIs_creator_group_name(mGroupInfo.getIs_creator_group_name());
                daoSessionList.setIs_not_disturb(mGroupInfo.getIs_not_disturb());
                daoSessionList.setGroup_remark(mGroupInfo.getGroup_remark());
                // The group name falls back from group_name to side_name to a fixed
                // temporary-group label. For example, an empty group_name with side_name S stores
                // S.
                if (!TextUtils.isEmpty(mGroupInfo.getGroup_name())) {
                    daoSessionList.setGroup_name(mGroupInfo.getGroup_name());
                } else if (!TextUtils.isEmpty(mGroupInfo.getSide_name())) {
                    daoSessionList.setGroup_name(mGroupInfo.getSide_name());
                } else {
                    daoSessionList.setGroup_name("临时群");
                }
                daoSessionList.setSide_supplier_name(mGroupInfo.getSide_supplier_name());
                daoSessionList.setSide_supplier_branch(mGroupInfo.getSide_supplier_branch());
                daoSessionList.setSelf_supplier_name(mGroupInfo.getSelf_supplier_name());
                daoSessionList.setSelf_supplier_branch(mGroupInfo.getSelf_supplier_branch());
                daoSessionList.setSelf_supplier_branch_id(mGroupInfo.getSelf_supplier_branch_id());
                daoSessionList.setSide_supplier_branch_id(mGroupInfo.getSide_supplier_branch_id());
                daoSessionList.setPersonIdList(mGroupInfo.getPersonIdList());
            }


            // Each iteration overwrites count, so the return value reflects the final element's
            // insert.
            count = SessionListDao.insert(daoSessionList);
        }
        return (int) count;
    }

    /**
     * 根据msgId查询会话详情
     */
    @Override
    @Deprecated
    public JSONArray searchSessionMsgByMsgId(JSONObject jsonObject) {
        LogUtils.d(TAG, "根据msgId查询会话详情searchSessionMsgByMsgId----接口暂未用到---jsonObject-----: " + jsonObject);
        JSONArray jsonArray = null;
        return jsonArray;
    }

    /**
     * 删除会话详情
     */
    @Override
    @Deprecated
    public int deleteSessionMsg(JSONObject jsonObject) {
        LogUtils.d(TAG, "删除会话详情deleteSessionMsg----接口暂未用到---jsonObject-----: " + jsonObject);
        int flag = 0;

        return flag;
    }

    /**
     * 查询重复消息数量
     */
    @Override
    public int selectCountByCondition(JSONObject jsonObject) {
        // Counts messages that match session_id, sender_id and msg_id for the logged-in user, so
        // callers can tell whether a received message is already stored. An empty or missing
        // session_id returns 0 without a query; a non-numeric one makes Long.parseLong throw
        // NumberFormatException.
        LogUtils.d(TAG, "收到消息时检查消息是否重复selectCountByCondition-----jsonObject-----: " + jsonObject);
        int no_back = 0;
        String session_id = jsonObject.getString("session_id");
        String msg_id = jsonObject.getString("msg_id");
        String sender_id = jsonObject.getString("sender_id");
        LogUtils.d(TAG, "收到消息时检查消息是否重复selectCountByCondition----------getPersonId----: " + getPersonId());
        if (!TextUtils.isEmpty(session_id)) {
            no_back = SessionDao.selectCount(Long.parseLong(session_id), sender_id, msg_id, getPersonId());
        }
        LogUtils.d(TAG, "收到消息时检查消息是否重复selectCountByCondition----a----------: " + no_back);

        return no_back;
    }

    /**
     * 查询会话类别
     */

    @Override
    public JSONObject selectSessionByType(String imuserid) {
        // A null imuserid returns null; otherwise the unread counts come straight from
        // SessionListDao for this user and the logged-in person.
        if (imuserid == null) {
            return null;
        }
        return SessionListDao.getSessionUnReadCount(imuserid, getPersonId());
    }

    @TargetApi(29)
    private boolean isIMActivity() {
        // Returns true when the name of the top activity contains IMActivity. On Lollipop and
        // later the name comes from MyApplication.isTopActivity; on older versions it is the class
        // name of the top task's activity from getRunningTasks(1). An exception in either path
        // leaves the name empty, which gives false.
        ActivityManager mActivityManager = (ActivityManager) MyApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        String tempName = "";

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                LogUtils.d(TAG, "isIMActivity---------版本高---------: " + MyApplication.isTopActivity("IMActivity"));
                tempName = MyApplication.isTopActivity("IMActivity");
            } else if (mActivityManager != null) {
                ComponentName cn = mActivityManager.getRunningTasks(1).get(0).topActivity;
                tempName = cn.getClassName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tempName.contains("IMActivity");
    }

    /**
     * 类型转换
     */
    private SessionBean.DatasList convertJSONObject(JSONObject jsonObject, int sign) {
        // Parses the fastjson object into SessionBean.DatasList by printing it to a string and
        // reading that with Gson. sign is 1 for list writes and 2 for message writes, and only the
        // group branch reads it.
        LogUtils.d(TAG, "调用存储方法convertJSONObject-------------sign-----: " + sign);
        String json = "" + jsonObject;
        SessionBean.DatasList customList = new Gson().fromJson(json,
                SessionBean.DatasList.class);

        LogUtils.d(TAG, "调用存储方法convertJSONObject--------customList: " + customList);
        LogUtils.d(TAG, "调用存储方法convertJSONObject--------getOther_personal_id: " + customList.getOther_personal_id());
        if (customList.getSession_type() != null && customList.getSession_type().equals("buddy")) {
            // type is set to 2 when the latest sender is the logged-in person and to 1 otherwise;
            // the writers copy this value into the message row.
            if (getPersonId().equals(customList.getLatest_sender_id())) {
                customList.setType(2);
            } else {
                customList.setType(1);
            }

            if (!isIMActivity()) {
                LogUtils.d(TAG, "调用存储方法convertJSONObject--------getUnread_num: " + customList.getUnread_num());
                // Outside the chat screen the unread count is normalised: empty becomes 0, and a
                // numeric string is re-rendered, so 07 becomes 7. A non-numeric value makes
                // Integer.parseInt throw.
                customList.setUnread_num(TextUtils.isEmpty(customList.getUnread_num()) ? "0" : (Integer.parseInt(customList.getUnread_num()) + ""));
            } else {
                LogUtils.d(TAG, "调用存储方法convertJSONObject--------getReceiver_personal_id()-----: " + customList.getReceiver_personal_id());
                LogUtils.d(TAG, "调用存储方法convertJSONObject--------getUnread_num-----: " + customList.getUnread_num());
                LogUtils.d(TAG, "调用存储方法convertJSONObject--------customList-getImperson_id----: " + customList.getImperson_id());
                // Inside the chat screen the count is set to 0 when this conversation's partner
                // equals the id stored under now_beinviter_imperson_id; otherwise it is normalised
                // as above.
                String im_user_id = SpUtil.getString(MyApplication.getContext(), "now_beinviter_imperson_id");
                LogUtils.d(TAG, "调用存储方法convertJSONObject--------now_beinviter_imperson_id-----: " + im_user_id);
                // Partner id: imperson_id when given; otherwise the receiver when the logged-in
                // person sent the message, and the sender's personal id when someone else did.
                // Example: own id p1, sender p1, receiver r9 gives r9.
                String imperson_id = TextUtils.isEmpty(customList.getImperson_id()) ? (TextUtils.equals(customList.getSender_id(), getPersonId()) ? customList.getReceiver_personal_id() : customList.getSender_personal_id()) : customList.getImperson_id();
                customList.setUnread_num(imperson_id.equals(im_user_id) ? "0" : TextUtils.isEmpty(customList.getUnread_num()) ? "0" : (Integer.parseInt(customList.getUnread_num()) + ""));
            }

        } else if (customList.getSession_type() != null && customList.getSession_type().equals("group")) {
            String latest_sender_id;
            // List writes (sign 1) judge the direction by latest_sender_id and message writes by
            // sender_id.
            if (1 == sign) {
                latest_sender_id = customList.getLatest_sender_id();
            } else {
                latest_sender_id = customList.getSender_id();
            }

            // For an operateGroupPerson message whose content mentions addPerson, a single added
            // person decides the direction: type 2 if that person is the logged-in person, else 1.
            // Several added persons fall back to the sender comparison. The content is parsed as
            // JSON here, so it must be valid JSON whenever it contains addPerson.
            if ("operateGroupPerson".equals(customList.getMsg_type()) && customList.getLatest_msg_content().contains("addPerson")) {
                JSONObject mObject = JSONObject.parseObject(customList.getLatest_msg_content());
                List<Object> addPersons = JSONObject.parseArray(mObject.getString("addPerson"));
                if (addPersons.size() == 1) {
                    JSONObject addPerson = JSONObject.parseObject(addPersons.get(0).toString());
                    String person_id = addPerson.getString("person_id");
                    if (TextUtils.equals(person_id, IMUtils.getPersonId(MyApplication.getContext()))) {
                        customList.setType(2);
                    } else {
                        customList.setType(1);
                    }
                } else {
                    if (TextUtils.equals(latest_sender_id, getPersonId())) {
                        customList.setType(2);
                    } else {
                        customList.setType(1);
                    }
                }
            } else {
                if (TextUtils.equals(latest_sender_id, getPersonId())) {
                    customList.setType(2);
                } else {
                    customList.setType(1);
                }
            }

            if (!isIMActivity()) {
                customList.setUnread_num(TextUtils.isEmpty(customList.getUnread_num()) ? "0" : (Integer.parseInt(customList.getUnread_num()) + ""));
            } else {
                LogUtils.d(TAG, "调用存储方法convertJSONObject--------------getUnread_num-----: " + customList.getUnread_num());
                // The unread count is set to 0 when the group id equals the id stored under
                // now_im_id, and normalised otherwise; getGroup_id must be non-null here.
                String group_id = SpUtil.getString(MyApplication.getContext(), "now_im_id");
                customList.setUnread_num(customList.getGroup_id().equals(group_id) ? "0" : TextUtils.isEmpty(customList.getUnread_num()) ? "0" : (Integer.parseInt(customList.getUnread_num()) + ""));
            }

        }
        // Every conversion, whatever its type, ends by setting sendState to 5 and voiceTime to
        // 3000, replacing any values that were parsed.
        customList.setSendState(5);
        customList.setVoiceTime(3000L);

        return customList;
    }

    /**
     * 保存好友会话
     *
     * @param sign 1 写会话列表，2 写会话消息
     */
    private synchronized long convertDBBuddy(SessionBean.DatasList customList, int sign, boolean isUpdateMessage, long id_list) {

        // Synchronized on the instance, as convertDB is, so buddy and group writes through the
        // same object run one at a time.
        LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy------getMsg_type--: " + customList.getMsg_type());
        LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy------getSession_type--: " + customList.getSession_type());
        LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy------getSession_id()--: " + customList.getSession_id());
        LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy------getReceiver_personal_id()--: " + customList.getReceiver_personal_id());
        LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy------getImperson_id---" + customList.getImperson_id());
        LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy------getPersonId---" + getPersonId());
        LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy------getImPersonId---" + getImPersonId());
        LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy------getLatest_msg_content()--: " + customList.getLatest_msg_content());
        DaoSessionList daoSessionList;
        String imperson_id;
        String other_side_id;
        imperson_id = TextUtils.isEmpty(customList.getImperson_id()) ? (TextUtils.equals(customList.getSender_id(), getPersonId()) ? customList.getReceiver_personal_id() : customList.getSender_personal_id()) : customList.getImperson_id();
        if (2 == sign) {
            // Message writes attach to the existing list row for this partner. The row's id
            // becomes the message's parent key, and the next message id comes from
            // SessionDao.IsListByMID(). The row must already exist, for instance from an earlier
            // addSession.
            mSessionInfo = SessionListDao.select(customList.getSession_type(), getPersonId(), imperson_id);
            // other_side_id takes the given value when present; otherwise the row's person_id when
            // the logged-in person sent the message, or the sender id when someone else did.
            other_side_id = TextUtils.isEmpty(customList.getOther_side_id()) ? (TextUtils.equals(customList.getSender_id(), getPersonId())) ? mSessionInfo.getPerson_id() : customList.getSender_id() : customList.getOther_side_id();

            LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy------other_imperson_id--: " + imperson_id);
            LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy------other_side_id--: " + other_side_id);
            LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy------sessionList.getId()--: " + mSessionInfo.getId());
            LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy---&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&-inNum-: " + inNum);

            DaoSessionInfo messageInfo = new DaoSessionInfo(SessionDao.IsListByMID(), mSessionInfo.getId());
            inNum++;
            LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy---&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&-inNum2-: " + inNum);
            messageInfo.setLogin_user_id(getPersonId());
            messageInfo.setImperson_id(imperson_id);
            messageInfo.setPerson_id(customList.getOther_side_id());
            messageInfo.setSession_type(customList.getSession_type());
            messageInfo.setGroup_id("");
            messageInfo.setType(customList.getType());
            messageInfo.setSender_pid(customList.getSender_pid());
            // When no latest_msg_time arrived (0) and msg_id is not empty, msg_id is parsed as a
            // number and used for both times. For example, msg_id 12345 gives time 12345, so
            // msg_id must then be all digits.
            if (customList.getLatest_msg_time() == 0 && !"".equals(customList.getMsg_id())) {
                messageInfo.setLatest_msg_time(Long.parseLong(customList.getMsg_id()));
                messageInfo.setTime(Long.parseLong(customList.getMsg_id()));
            } else {
                messageInfo.setLatest_msg_time(customList.getLatest_msg_time());
                messageInfo.setTime(customList.getLatest_msg_time());
            }
            // The latest sender and content fall back to sender_id and msg_content when the latest
            // fields are empty, so plain message payloads still fill the row.
            if (TextUtils.isEmpty(customList.getLatest_sender_id()) && !TextUtils.isEmpty(customList.getSender_id())) {
                messageInfo.setLatest_sender_id(customList.getSender_id());
            } else {
                messageInfo.setLatest_sender_id(customList.getLatest_sender_id());
            }
            if (TextUtils.isEmpty(customList.getLatest_msg_content()) && !TextUtils.isEmpty(customList.getMsg_content())) {
                messageInfo.setLatest_msg_content(customList.getMsg_content());
            } else {
                messageInfo.setLatest_msg_content(customList.getLatest_msg_content());
            }
            messageInfo.setUnread_num(customList.getUnread_num());

            messageInfo.setMsg_type(customList.getMsg_type());
            messageInfo.setMsg_id(customList.getMsg_id());
            messageInfo.setVersion(customList.getVersion());
            messageInfo.setSender_id(customList.getSender_id());
            messageInfo.setSendState(customList.getSendState());
            messageInfo.setFilepath(customList.getFilepath());
            messageInfo.setVoiceTime(customList.getVoiceTime());

            LogUtils.d(TAG, "---IMActivity---更新图片视频数据-isUpdateMessage--: " + isUpdateMessage);
            // An update rewrites the matching child row. When inserting, an image or video sent by
            // the logged-in person with a non-empty corres_id goes to updateChildrenImageOrVideo,
            // keyed by that corres_id, instead of insertChildrenData. Every other insert goes to
            // insertChildrenData.
            if (isUpdateMessage) {
                SessionListDao.updateChildrenData(messageInfo);
            } else {
                LogUtils.d(TAG, "---IMActivity---更新图片视频数据---: " + customList.getMsg_type());
                if ("video".equals(customList.getMsg_type()) || "image".equals(customList.getMsg_type())) {
                    // For video and image, the latest content is parsed as JSON to read corres_id
                    // and url, so it must be a JSON object string.
                    JSONObject imageJson = JSONObject.parseObject(messageInfo.getLatest_msg_content());
                    LogUtils.d(TAG, "---IMActivity---更新图片视频数据-corres_id--: " + imageJson.getString("corres_id"));
                    LogUtils.d(TAG, "---IMActivity---更新图片视频数据-getSendState--: " + customList.getSendState());
                    LogUtils.d(TAG, "---IMActivity---更新图片视频数据-getSendState2--: " + messageInfo.getSendState());
                    LogUtils.d(TAG, "---IMActivity---更新图片视频数据-url--: " + imageJson.getString("url"));
                    if (TextUtils.equals(IMUtils.getPersonId(MyApplication.getContext()), customList.getSender_id())) {
                        if (imageJson.getString("corres_id") != null && !"".equals(imageJson.getString("corres_id"))) {
                            SessionListDao.updateChildrenImageOrVideo(messageInfo, imageJson.getString("corres_id"));
                        } else {
                            SessionListDao.insertChildrenData(messageInfo);
                        }
                    } else {
                        SessionListDao.insertChildrenData(messageInfo);
                    }
                } else {
                    SessionListDao.insertChildrenData(messageInfo);
                }
            }

            // Message writes return 1 whatever the DAO did.
            return 1;
        } else {
            // List writes build the row with the id taken before routing. The side and supplier
            // fields are set to empty strings here, whereas group rows take them from GroupDao.
            daoSessionList = new DaoSessionList(id_list);
            LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy-------------------id_list------------------" + id_list);
            LogUtils.d(TAG, "保存Buddy会话信息convertDBBuddy-------------------db_list.getId------------------" + daoSessionList.getId());
            daoSessionList.setMsg_id(customList.getMsg_id());
            daoSessionList.setLogin_user_id(getPersonId());
            daoSessionList.setSender_pid(customList.getSender_pid());
            // imperson_id is the same either way. person_id is other_side_id when the logged-in
            // person sent the latest message, otherwise latest_sender_id.
            if (TextUtils.equals(customList.getLatest_sender_id(), getPersonId())) {
                daoSessionList.setImperson_id(imperson_id);
                daoSessionList.setPerson_id(customList.getOther_side_id());
            } else {
                daoSessionList.setImperson_id(imperson_id);
                daoSessionList.setPerson_id(customList.getLatest_sender_id());
            }
            daoSessionList.setSession_type(customList.getSession_type());
            daoSessionList.setGroup_id("");
            daoSessionList.setIm_id("");
            daoSessionList.setMsg_type(customList.getMsg_type());
            daoSessionList.setLatest_msg_time(customList.getLatest_msg_time());
            daoSessionList.setLatest_msg_content(customList.getLatest_msg_content());
            daoSessionList.setUnread_num(customList.getUnread_num());
            daoSessionList.setLatest_sender_id(customList.getLatest_sender_id());
            daoSessionList.setSender_id(customList.getSender_id());
            daoSessionList.setSendState(customList.getSendState());
            daoSessionList.setAtGroupPersons("");
            daoSessionList.setSide_type("");
            daoSessionList.setSide_name("");
            daoSessionList.setState("");
            daoSessionList.setSide_head_url("");
            daoSessionList.setSide_supplier_name("");
            daoSessionList.setSide_supplier_branch("");
            daoSessionList.setSelf_supplier_name("");
            daoSessionList.setSelf_supplier_branch("");
            daoSessionList.setSelf_supplier_branch_id("");
            daoSessionList.setSide_supplier_branch_id("");
            daoSessionList.setPersonIdList("");
            // Returns the DAO's long result from update or insert; the public callers cast it to
            // int.
            if (isUpdateMessage) {
                return SessionListDao.update(daoSessionList);
            } else {
                return SessionListDao.insert(daoSessionList);
            }

        }

    }

    /**
     * 保存群会话
     *
     * @param sign 1 写会话列表，2 写会话消息
     */
    private synchronized long convertDB(SessionBean.DatasList customList, int sign, boolean isUpdateMessage, long id_list) {
        // Loads the existing group row first. Message writes need its id as their parent key, and
        // list writes read it to keep an earlier mention state.
        LogUtils.d(TAG, "保存会话信息convertDB-----: " + sign + "---isUpdateMessage:" + isUpdateMessage);
        LogUtils.d(TAG, "保存会话信息convertDB------getMsg_type--: " + customList.getMsg_type());
        LogUtils.d(TAG, "保存会话信息convertDB------groupId11--: " + customList.getGroup_id());
        LogUtils.d(TAG, "保存会话信息convertDB------customList.getSession_id()--: " + customList.getSession_id());
        mSessionInfo = SessionListDao.select(customList.getSession_type(), getPersonId(), customList.getGroup_id());

        if (2 == sign) {
            LogUtils.d(TAG, "保存会话信息convertDB------customList.getPerson_name()--: " + customList.getPerson_name());
            LogUtils.d(TAG, "保存会话信息convertDB------customList.getSession_id()--: " + customList.getSession_id());
            LogUtils.d(TAG, "保存会话信息convertDB------sessionList.getId()--: " + mSessionInfo.getId());
            // The parent is the group list row, so it must already be stored, just as in the buddy
            // case.
            DaoSessionInfo messageInfo = new DaoSessionInfo(SessionDao.IsListByMID(), mSessionInfo.getId());

            messageInfo.setLogin_user_id(getPersonId());
            messageInfo.setSender_pid(customList.getSender_pid());
            messageInfo.setSender_personal_id("");
            messageInfo.setReceiver_personal_id("");
            messageInfo.setSession_type(customList.getSession_type());
            messageInfo.setGroup_id(customList.getGroup_id());
            messageInfo.setType(customList.getType());
            if (customList.getLatest_msg_time() == 0 && !"".equals(customList.getMsg_id())) {
                messageInfo.setLatest_msg_time(Long.parseLong(customList.getMsg_id()));
                messageInfo.setTime(Long.parseLong(customList.getMsg_id()));
            } else {
                messageInfo.setLatest_msg_time(customList.getLatest_msg_time());
                messageInfo.setTime(customList.getLatest_msg_time());
            }
            if (TextUtils.isEmpty(customList.getLatest_sender_id()) && !TextUtils.isEmpty(customList.getSender_id())) {
                messageInfo.setLatest_sender_id(customList.getSender_id());
            } else {
                messageInfo.setLatest_sender_id(customList.getLatest_sender_id());
            }
            if (TextUtils.isEmpty(customList.getLatest_msg_content()) && !TextUtils.isEmpty(customList.getMsg_content())) {
                messageInfo.setLatest_msg_content(customList.getMsg_content());
            } else {
                messageInfo.setLatest_msg_content(customList.getLatest_msg_content());
            }
            messageInfo.setUnread_num(customList.getUnread_num());
            messageInfo.setMsg_type(customList.getMsg_type());
            messageInfo.setMsg_id(customList.getMsg_id());
            messageInfo.setVersion(customList.getVersion());
            messageInfo.setSender_id(customList.getSender_id());
            messageInfo.setSendState(customList.getSendState());
            messageInfo.setFilepath(customList.getFilepath());
            messageInfo.setVoiceTime(customList.getVoiceTime());

            // Same child-row handling as for buddy messages, including the corres_id path for an
            // image or video sent by the logged-in person.
            if (isUpdateMessage) {
                SessionListDao.updateChildrenData(messageInfo);
            } else {
                LogUtils.d(TAG, "---IMActivity---更新图片视频数据---: " + customList.getMsg_type());
                if ("video".equals(customList.getMsg_type()) || "image".equals(customList.getMsg_type())) {
                    JSONObject imageJson = JSONObject.parseObject(messageInfo.getLatest_msg_content());
                    LogUtils.d(TAG, "---IMActivity---更新图片视频数据-corres_id--: " + imageJson.getString("corres_id"));
                    LogUtils.d(TAG, "---IMActivity---更新图片视频数据-getSendState--: " + customList.getSendState());
                    LogUtils.d(TAG, "---IMActivity---更新图片视频数据-getSendState2--: " + messageInfo.getSendState());
                    LogUtils.d(TAG, "---IMActivity---更新图片视频数据-url--: " + imageJson.getString("url"));
                    if (TextUtils.equals(IMUtils.getPersonId(MyApplication.getContext()), customList.getSender_id())) {
                        if (imageJson.getString("corres_id") != null && !"".equals(imageJson.getString("corres_id"))) {
                            SessionListDao.updateChildrenImageOrVideo(messageInfo, imageJson.getString("corres_id"));
                        } else {
                            SessionListDao.insertChildrenData(messageInfo);
                        }
                    } else {
                        SessionListDao.insertChildrenData(messageInfo);
                    }
                } else {
                    SessionListDao.insertChildrenData(messageInfo);
                }
            }

            return 1;
        } else {
            // The group list row is keyed by the id taken before routing, with group_id doubling
            // as im_id.
            DaoSessionList daoSessionList = new DaoSessionList(id_list);

            LogUtils.d(TAG, "保存会话信息convertDB-------------------id_list------------------" + id_list);
            LogUtils.d(TAG, "保存会话信息convertDB-------------------db_list.getId------------------" + daoSessionList.getId());
            LogUtils.d(TAG, "保存会话信息convertDB-------------------customList------------------" + customList);
            daoSessionList.setMsg_id(customList.getMsg_id());
            daoSessionList.setLogin_user_id(getPersonId());
            daoSessionList.setSender_pid(customList.getSender_pid());
            daoSessionList.setSender_personal_id("");
            daoSessionList.setReceiver_personal_id("");
            daoSessionList.setSession_type(customList.getSession_type());
            daoSessionList.setGroup_id(customList.getGroup_id());
            daoSessionList.setIm_id(customList.getGroup_id());
            // If the stored row's msg_type is atmsg, the new row keeps atmsg and the earlier
            // mention list. The one exception is an incoming atmsg whose list contains the
            // logged-in person id, which replaces the list. Example: stored atmsg [p1] plus
            // incoming text keeps atmsg [p1]; a stored text row takes the incoming type and list.
            if (mSessionInfo != null && TextUtils.equals("atmsg", mSessionInfo.getMsg_type())) {
                daoSessionList.setMsg_type(mSessionInfo.getMsg_type());
                daoSessionList.setAtGroupPersons(mSessionInfo.getAtGroupPersons() + "");

                if (TextUtils.equals("atmsg", customList.getMsg_type())) {
                    if (customList.getAtGroupPersons().contains(getPersonId())) {
                        daoSessionList.setAtGroupPersons(customList.getAtGroupPersons() + "");
                    } else {
                        daoSessionList.setAtGroupPersons(mSessionInfo.getAtGroupPersons() + "");
                    }
                } else {
                    daoSessionList.setAtGroupPersons(mSessionInfo.getAtGroupPersons() + "");
                }
            } else {
                daoSessionList.setMsg_type(customList.getMsg_type());
                daoSessionList.setAtGroupPersons(customList.getAtGroupPersons() + "");
            }

            daoSessionList.setLatest_msg_time(customList.getLatest_msg_time());
            daoSessionList.setLatest_msg_content(customList.getLatest_msg_content());
            daoSessionList.setUnread_num(customList.getUnread_num());
            daoSessionList.setLatest_sender_id(customList.getLatest_sender_id());
            daoSessionList.setSender_id(customList.getSender_id());
            daoSessionList.setSendState(customList.getSendState());

            // Group metadata, including is_delete, is copied from GroupDao when the group is known
            // for this login; otherwise those fields stay unset.
            DaoGroupMemberInfo mGroupInfo = GroupDao.select(customList.getGroup_id(), getPersonId());

            if (mGroupInfo != null) {
                daoSessionList.setGroup_type(mGroupInfo.getGroup_type());
                daoSessionList.setSide_type(mGroupInfo.getSide_type());
                daoSessionList.setSide_name(mGroupInfo.getSide_name());
                daoSessionList.setState(mGroupInfo.getState());
                daoSessionList.setSide_head_url(mGroupInfo.getSide_head_url());
                daoSessionList.setGroup_notice(mGroupInfo.getGroup_notice());
                daoSessionList.setGroup_notice_time(mGroupInfo.getGroup_notice_time());
                daoSessionList.setIs_all_prohibition(mGroupInfo.getIs_all_prohibition());
                daoSessionList.setIs_open(mGroupInfo.getIs_open());
                daoSessionList.setIs_at(mGroupInfo.getIs_at());
                daoSessionList.setIs_creator_group_name(mGroupInfo.getIs_creator_group_name());
                daoSessionList.setIs_not_disturb(mGroupInfo.getIs_not_disturb());
                daoSessionList.setGroup_remark(mGroupInfo.getGroup_remark());
                daoSessionList.setIs_delete(mGroupInfo.getIs_delete());
                // The name falls back from group_name to side_name to the fixed temporary-group
                // label, the same rule as in saveSessionMsgList.
                if (!TextUtils.isEmpty(mGroupInfo.getGroup_name())) {
                    daoSessionList.setGroup_name(mGroupInfo.getGroup_name());
                } else if (!TextUtils.isEmpty(mGroupInfo.getSide_name())) {
                    daoSessionList.setGroup_name(mGroupInfo.getSide_name());
                } else {
                    daoSessionList.setGroup_name("临时群");
                }
                daoSessionList.setSide_supplier_name(mGroupInfo.getSide_supplier_name());
                daoSessionList.setSide_supplier_branch(mGroupInfo.getSide_supplier_branch());
                daoSessionList.setSelf_supplier_name(mGroupInfo.getSelf_supplier_name());
                daoSessionList.setSelf_supplier_branch(mGroupInfo.getSelf_supplier_branch());
                daoSessionList.setSelf_supplier_branch_id(mGroupInfo.getSelf_supplier_branch_id());
                daoSessionList.setSide_supplier_branch_id(mGroupInfo.getSide_supplier_branch_id());
                daoSessionList.setPersonIdList(mGroupInfo.getPersonIdList());
            }

            if (mGroupInfo != null) {
                LogUtils.d(TAG, "积分----------mGroupInfo.getIs_send_news()---: " + mGroupInfo.getIs_send_news());
                LogUtils.d(TAG, "积分----------mGroupInfo.getId_side()---: " + mGroupInfo.getId_side());
                // 群内尚未发过消息时，找出对方 id 走积分校验流程
                if (mGroupInfo.getIs_send_news() == null || mGroupInfo.getIs_send_news().equals("0")){
                    String getPersonId = IMUtils.getPersonId(MyApplication.getContext());
                    // id_side starts from the stored value and is replaced below only when the
                    // stored value is empty.
                    String id_side = mGroupInfo.getId_side();
                    if (mGroupInfo.getPersonIdList() != null) {
                        // In the comma-separated member list, each entry other than the logged-in
                        // person that contains o_ yields its text after the first two characters,
                        // and the last match wins. Example: p1,o_77,o_88 with own id p1 yields 88.
                        List<String> personIdListSize = Arrays.asList(mGroupInfo.getPersonIdList().split(","));// 存储拉群的群人员id
                        List<String> list2 = new ArrayList<>(personIdListSize);
                        for (int i = 0; i < list2.size(); i++) {
                            if (!TextUtils.equals(getPersonId, list2.get(i))) {
                                if (TextUtils.isEmpty(mGroupInfo.getId_side())) {
                                    if (list2.get(i).contains("o_")) {
                                        id_side = list2.get(i).substring(2);
                                    }
                                }
                            }
                        }
                    } else {
                        // Without a member list, each visible member (is_hide not 1) other than
                        // the logged-in person yields getId() without its first two characters,
                        // and again the last match wins.
                        if (mGroupInfo.getPerson_info() != null && mGroupInfo.getPerson_info().size() > 0) {
                            for (int j = 0; j < mGroupInfo.getPerson_info().size(); j++) {
                                String person_id = mGroupInfo.getPerson_info().get(j).getPerson_id();
                                String is_hide = mGroupInfo.getPerson_info().get(j).getIs_hide();

                                if (!TextUtils.equals(getPersonId, person_id) && !TextUtils.equals("1", is_hide)) {
                                    if (TextUtils.isEmpty(mGroupInfo.getId_side())) {
                                        id_side = mGroupInfo.getPerson_info().get(j).getId().substring(2);
                                    }
                                }
                            }
                        }
                    }
                    // Both group ids travel along the chain: the full id keys the history count,
                    // and the short id is what verifyFriendsPoints sends.
                    verifyFriendsSendNews(mGroupInfo,mGroupInfo.getGroup_id(),mGroupInfo.getGroupShortId(),id_side);
                }
            }


            // The network check above runs asynchronously, so the row is stored without waiting
            // for its outcome.
            if (isUpdateMessage) {
                return SessionListDao.update(daoSessionList);
            } else {
                return SessionListDao.insert(daoSessionList);
            }
        }


    }

    /**
     * 系统信息
     *
     * @param sign 1 写会话列表，2 写会话消息
     */
    private long convertDBSystem(SessionBean.DatasList customList, int sign, boolean isUpdateMessage, long id_list) {
        // Writer for every type other than buddy and group. Unlike the other two writers it is not
        // synchronized, and it loads no existing list row.
        LogUtils.d(TAG, "保存系统会话信息convertDBSystem-----: " + sign + "---id_list:" + id_list);
        LogUtils.d(TAG, "保存系统会话信息convertDBSystem------getMsg_type--: " + customList.getMsg_type());
        if (2 == sign) {
            LogUtils.d(TAG, "保存系统会话信息convertDBSystem------customList.getPerson_name()--: " + customList.getPerson_name());
            LogUtils.d(TAG, "保存系统会话信息convertDBSystem------customList.getSession_id()--: " + customList.getSession_id());
            // Message rows get their id from SessionDao.IsListByMID() and the fixed parent value
            // 1L rather than a loaded list row, so nothing here dereferences a stored list row.
            DaoSessionInfo messageInfo = new DaoSessionInfo(SessionDao.IsListByMID(), 1L);
            messageInfo.setLogin_user_id(getPersonId());
            messageInfo.setSender_personal_id("");
            messageInfo.setReceiver_personal_id("");
            messageInfo.setSession_type(customList.getSession_type());
            messageInfo.setType(customList.getType());
            // Same time fallback as the other writers: a zero latest_msg_time with a non-empty
            // msg_id uses the parsed msg_id for both times.
            if (customList.getLatest_msg_time() == 0 && !"".equals(customList.getMsg_id())) {
                messageInfo.setLatest_msg_time(Long.parseLong(customList.getMsg_id()));
                messageInfo.setTime(Long.parseLong(customList.getMsg_id()));
            } else {
                messageInfo.setLatest_msg_time(customList.getLatest_msg_time());
                messageInfo.setTime(customList.getLatest_msg_time());
            }
            if (TextUtils.isEmpty(customList.getLatest_sender_id()) && !TextUtils.isEmpty(customList.getSender_id())) {
                messageInfo.setLatest_sender_id(customList.getSender_id());
            } else {
                messageInfo.setLatest_sender_id(customList.getLatest_sender_id());
            }
            if (TextUtils.isEmpty(customList.getLatest_msg_content()) && !TextUtils.isEmpty(customList.getMsg_content())) {
                messageInfo.setLatest_msg_content(customList.getMsg_content());
            } else {
                messageInfo.setLatest_msg_content(customList.getLatest_msg_content());
            }
            messageInfo.setUnread_num(customList.getUnread_num());
            messageInfo.setMsg_type(customList.getMsg_type());
            messageInfo.setMsg_id(customList.getMsg_id());
            messageInfo.setVersion(customList.getVersion());
            messageInfo.setSender_id(customList.getSender_id());
            messageInfo.setSender_pid(customList.getSender_pid());
            messageInfo.setSendState(customList.getSendState());

            // Plain update or insert of the child row; system types get no image or video
            // handling.
            if (isUpdateMessage) {
                SessionListDao.updateChildrenData(messageInfo);
            } else {
                SessionListDao.insertChildrenData(messageInfo);
            }

            return 1;
        } else {
            // The list row is keyed by the id taken before routing and carries no group, side or
            // supplier fields.
            DaoSessionList sessionList2 = new DaoSessionList(id_list);
            LogUtils.d(TAG, "保存会话信息convertDBSystem-------------------id_list------------------:  " + id_list);
            LogUtils.d(TAG, "保存会话信息convertDBSystem-------------------db_list.getId------------------:  " + sessionList2.getId());
            LogUtils.d(TAG, "保存会话信息convertDBSystem-------------------db_list.getSession_id------------------: " + sessionList2.getSession_id());

            sessionList2.setMsg_id(customList.getMsg_id());
            sessionList2.setLogin_user_id(getPersonId());
            sessionList2.setSession_type(customList.getSession_type());
            sessionList2.setLatest_msg_time(customList.getLatest_msg_time());
            sessionList2.setLatest_msg_content(customList.getLatest_msg_content());
            sessionList2.setUnread_num(customList.getUnread_num());
            sessionList2.setMsg_type(customList.getMsg_type());
            sessionList2.setSender_id(customList.getSender_id());
            sessionList2.setSender_pid(customList.getSender_pid());
            // msg_type was already set above and is set again here. Work rows store an empty
            // msg_type and latest_sender_id; other types keep msg_type and use sender_id as the
            // latest sender.
            if ("work".equals(customList.getSession_type())) {
                sessionList2.setMsg_type("");
                sessionList2.setLatest_sender_id("");
            } else {
                sessionList2.setMsg_type(customList.getMsg_type());
                sessionList2.setLatest_sender_id(customList.getSender_id());
            }


            // Returns the DAO's long result, which the public callers cast to int.
            if (isUpdateMessage) {
                return SessionListDao.update(sessionList2);
            } else {
                return SessionListDao.insert(sessionList2);
            }
        }
    }

}
