/*
 * Stores an incoming group message. It first drops repeats against an existing group session. It
 * then makes sure the group and the sender are known locally, and routes to the online or offline
 * path to find or create the session and set session_id on the message. The returned message is
 * converted and saved. Both paths read the group session by groupId and Config.USER_NAME.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.util.log.LogUtils;

public class GroupMsgHandle extends MsgHandleParent {

    public static final GroupMsgHandle instance = new GroupMsgHandle();

    private GroupMsgHandle() {
    }

    @Override
    public JSONObject handle(JSONObject msg, boolean isOn) throws Exception {
        LogUtils.systemOutLog("GroupMsgHandle,参数:" + msg.toJSONString() + "isOnline:" + isOn);
        JSONObject res;
        String groupId = msg.getString("groupId");
        JSONObject sessionInfo;
        sessionInfo = sessionEvent.selectGroupSession(groupId, Config.USER_NAME);
        if (sessionInfo != null) {
            // The repeat check applies only when a session already exists; a first message for the
            // group always goes on.
            if (checkRepeat(msg, sessionInfo)) {
                return new JSONObject();
            }
        }
        //群是否存在
        if (groupEvent.selectGroupInfo(groupId) == null) {
            groupEvent.selectOneGroupInfo(groupId);
        }
        //发送人信息是否存在
        String senderId = msg.getString("senderId");
        // Same pattern for the sender: selectOnePersonInfo runs only when the local person lookup
        // returns null.
        if (personEvent.selectPersonInfoById(senderId) == null) {
            personEvent.selectOnePersonInfo(senderId);
        }
        // The online path builds a session with the group head image and refreshes latest fields
        // on newer messages. The offline path builds a plain session with unread_num 1 and never
        // updates an existing one.
        if (isOn) {
            //在线
            res = handleGroupMsg(msg);
        } else {
            //离线
            res = handleOfflineGroupMsg(msg);
        }
        //保存消息
        // 处理msg,以便于存储至数据库
        JSONObject msgConver = msgConversion(res);
        sessionEvent.saveSessionMessage(msgConver);
        return msgConver;
    }

    /**
     * 处理离线群消息
     */
    private JSONObject handleOfflineGroupMsg(JSONObject msg) throws Exception {
        LogUtils.systemOutLog("handleOfflineGroupMsg,参数:" + msg.toJSONString());

        String groupId = msg.getString("groupId");

        JSONObject sessionInfo;
        sessionInfo = sessionEvent.selectGroupSession(groupId, Config.USER_NAME);
        // saveSessionInfo returns nothing, so the session is read back to learn its session_id.
        if (sessionInfo == null) {
            //保存会话信息
            saveSessionInfo(msg);
            sessionInfo = sessionEvent.selectGroupSession(groupId, Config.USER_NAME);

        }
        // session_id is put as an int here, while the online path puts its string form.
        msg.put("session_id", sessionInfo.getIntValue("session_id"));
        return msg;
    }

    /**
     * Builds a session row straight from the raw message fields and inserts it, throwing when the
     * insert count is zero or less.
     */
    private void saveSessionInfo(JSONObject msg) throws Exception {
        LogUtils.systemOutLog("saveSessionInfo,参数:" + msg.toJSONString());
        String msgType;
        String msgContent;
        String msgId;
        String senderId;
        String type;
        String senderPersonId;
        String personType;
        String receiverId;
        msgType = msg.getString("msgType");
        msgContent = msg.getString("msgContent");
        msgId = msg.getString("msgId");
        senderId = msg.getString("senderId");
        type = msg.getString("type");
        senderPersonId = msg.getString("senderPid");
        personType = msg.getString("senderPersonalId");
        receiverId = msg.getString("receiverId");
        JSONObject sessionInfo = new JSONObject();
        sessionInfo.put("session_type", type);
        sessionInfo.put("group_id", msg.getString("groupId"));
        sessionInfo.put("other_side_id", msg.getString("other_side_id"));
        // msgId fills both latest_msg_time and msg_id, so later online messages compare their
        // msgId against it.
        sessionInfo.put("latest_msg_time", msgId);
        sessionInfo.put("msg_id", msgId);
        sessionInfo.put("msg_type", msgType);
        sessionInfo.put("latest_msg_content", msgContent);
        sessionInfo.put("latest_sender_id", senderId);
        sessionInfo.put("latest_sender_pid", senderPersonId);
        // The variable personType holds senderPersonalId, which is written to both
        // other_personal_id and sender_personal_id.
        sessionInfo.put("other_personal_id", personType);
        sessionInfo.put("sender_personal_id", personType);
        sessionInfo.put("receiver_id", receiverId);
        // Counts the message that created the session as one unread.
        sessionInfo.put("unread_num", 1);
        int sessionRes = sessionEvent.addSession(sessionInfo);
        if (sessionRes <= 0) {
            throw new Exception("保存会话信息失败");
        }
    }

    /**
     * 在线处理群消息
     */
    private JSONObject handleGroupMsg(JSONObject msg) throws Exception {
        LogUtils.systemOutLog("saveSessionInfo,参数:" + msg.toJSONString());
        String groupId = msg.getString("groupId");
        JSONObject sessionInfo;
        sessionInfo = sessionEvent.selectGroupSession(groupId, Config.USER_NAME);
        // An empty session object is treated like a missing one here, whereas the offline path
        // checks only for null.
        if (sessionInfo == null || sessionInfo.isEmpty()) {
            //保存会话信息
            JSONObject sessionRes = addSessionConversion(msg);
            //添加群头像
            JSONObject groupInfo = groupEvent.selectGroupInfo(groupId);
            // This needs selectGroupInfo to return a row.
            sessionRes.put("head_url", groupInfo.getString("side_head_url"));
            int res = sessionEvent.addSession(sessionRes);
            if (res <= 0) {
                throw new Exception("保存会话信息失败");
            }
            msg.put("session_id", sessionRes.getString("session_id"));
        } else {
            // Same ordering rule as for buddy messages: only a msgId not older than
            // latest_msg_time refreshes the session.
            if (msg.getLong("msgId").compareTo(sessionInfo.getLong("latest_msg_time")) >= 0) {
                //修改会话信息
                updateSessionConversion(msg, sessionInfo);
                sessionEvent.updateSession(sessionInfo);
            }
            msg.put("session_id", sessionInfo.getString("session_id"));
        }
        return msg;
    }
}
